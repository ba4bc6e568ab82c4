/*
 * Cached rank list kept in Realm under a primary key: the rank_list strings, a float_ad popup,
 * data and topData lists of UserDetail, and a timestamp. Because it is Cascadable, one call
 * deletes it together with its data entries.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import app.cache.Cascadable;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.model2.RankListCacheRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class RankListCache extends RealmObject implements Cascadable, RankListCacheRealmInterface {
    @Expose(deserialize = false, serialize = false)
    @PrimaryKey
    public String id;
    @SerializedName("rank_list")
    public RealmList<String> rankList;
    @SerializedName("float_ad")
    public AdPopup floatAd;
    @SerializedName("data")
    public RealmList<UserDetail> data;
    @SerializedName("topData")
    public RealmList<UserDetail> topData;
    @SerializedName("timestamp")
    public long timestamp;

    public RankListCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public RealmList realmGet$topData() {
        return this.topData;
    }

    @Override
    public void realmSet$topData(RealmList topData) {
        this.topData = topData;
    }

    @Override
    public RealmList realmGet$data() {
        return this.data;
    }

    @Override
    public void realmSet$data(RealmList data) {
        this.data = data;
    }

    @Override
    public AdPopup realmGet$floatAd() {
        return this.floatAd;
    }

    @Override
    public void realmSet$floatAd(AdPopup floatAd) {
        this.floatAd = floatAd;
    }

    @Override
    public RealmList realmGet$rankList() {
        return this.rankList;
    }

    @Override
    public void realmSet$rankList(RealmList rankList) {
        this.rankList = rankList;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    /**
     * Deletes each non-null UserDetail in data through its own cascadeDelete, then the list
     * contents, then this object; entries in topData, floatAd and rankList are not cascaded. Realm
     * allows these deletes only inside a write transaction, and this object cannot be read after
     * deleteFromRealm, so that call must stay last.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$data() != null) {
            for (int i = 0; i < realmGet$data().size(); i++) {
                UserDetail item = (UserDetail) realmGet$data().get(i);
                if (item != null) {
                    item.cascadeDelete();
                }
            }
            realmGet$data().deleteAllFromRealm();
        }
        deleteFromRealm();
    }
}
