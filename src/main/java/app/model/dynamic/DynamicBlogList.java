/*
 * Stores a list of DynamicModel blogs as a Realm object under a string key, filled from the JSON
 * "blogs" array. The realmGet$ and realmSet$ accessors read and write the public fields directly.
 * cascadeDelete removes each blog's related objects first, then the blogs, then this object.
 */
package app.model.dynamic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import app.cache.Cascadable;
import app.model2.DynamicBlogListRealmInterface;

public class DynamicBlogList
        extends RealmObject
        implements Cascadable, DynamicBlogListRealmInterface
{
    /**
     * Primary key that Gson neither reads nor writes, so JSON never fills it.
     */
    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    public String key;

    @SerializedName("blogs")
    public RealmList<DynamicModel> blogs;

    public DynamicBlogList() {
        // a managed proxy binds its realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void cascadeDelete() {
        // With a null list, only this object is deleted.
        if(realmGet$blogs() != null) {
            for (int i = 0; i <realmGet$blogs().size(); i++ )
            {
              DynamicModel model = (DynamicModel) realmGet$blogs().get(i);
              // Null entries are skipped, and each non-null blog deletes its own related objects
              // before the list is cleared.
              if(model != null) {
                  model.cascadeDelete();
              }
            }
            // The blogs are removed before this object, because a deleted Realm object can no
            // longer be read to reach its list.
            realmGet$blogs().deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$blogs(RealmList blogs) {
        this.blogs  = blogs;
    }

    @Override
    public RealmList realmGet$blogs() {
        return blogs;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }
}
