package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import app.cache.Cascadable;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.model2.v6;
import io.realm.internal.RealmObjectProxy;

public class RankListCache extends RealmObject implements Cascadable, v6 {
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
    public String H() {
        return id;
    }

    @Override
    public void s(String id) {
        this.id = id;
    }

    @Override
    public RealmList F1() {
        return this.topData;
    }

    @Override
    public void h0(RealmList topData) {
        this.topData = topData;
    }

    @Override
    public RealmList p() {
        return this.data;
    }

    @Override
    public void f5(RealmList data) {
        this.data = data;
    }

    @Override
    public AdPopup v3() {
        return this.floatAd;
    }

    @Override
    public void q2(AdPopup floatAd) {
        this.floatAd = floatAd;
    }

    @Override
    public RealmList L1() {
        return this.rankList;
    }

    @Override
    public void E0(RealmList rankList) {
        this.rankList = rankList;
    }

    @Override
    public void K3(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public void cascadeDelete() {
        if (p() != null) {
            for (int i = 0; i < p().size(); i++) {
                UserDetail item = (UserDetail) p().get(i);
                if (item != null) {
                    item.cascadeDelete();
                }
            }
            p().deleteAllFromRealm();
        }
        deleteFromRealm();
    }
}
