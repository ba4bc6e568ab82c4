/*
 * Realm-persisted topic parsed by Gson, made of a title, a subtitle and a list of DynamicModel
 * posts. The realmGet$ and realmSet$ methods satisfy the Realm interface by reading and writing
 * the public fields directly. The constructor binds a managed proxy to its Realm context.
 */
package app.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.model2.DynamicTopicRealmInterface;

public class DynamicTopic extends RealmObject implements DynamicTopicRealmInterface {
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    /**
     * Held as a RealmList, so the posts are stored as Realm links. No cascade delete is defined
     * here, so deleting a topic leaves its posts in place.
     */
    @SerializedName("list")
    public RealmList<DynamicModel> list;

    public DynamicTopic() {
        // a managed proxy binds its realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$list() {
        return list;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$list(RealmList list) {
        this.list = list;
    }
}
