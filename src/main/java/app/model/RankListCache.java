package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import app.cache.Cascadable;
import app.model2.i2;
import app.model2.r2;
import app.model2.v6;
import j.b.z8.p_2;

public class RankListCache extends r2 implements Cascadable, v6 {
    @Expose(deserialize = false, serialize = false)
    @PrimaryKey
    public String id;
    @SerializedName("rank_list")
    public i2<String> rankList;
    @SerializedName("float_ad")
    public AdPopup floatAd;
    @SerializedName("data")
    public i2<UserDetail> data;
    @SerializedName("topData")
    public i2<UserDetail> topData;
    @SerializedName("timestamp")
    public long timestamp;

    public RankListCache() {
        if (this instanceof p_2) {
            ((p_2) this).realm$injectObjectContext();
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
    public i2 F1() {
        return this.topData;
    }

    @Override
    public void h0(i2 topData) {
        this.topData = topData;
    }

    @Override
    public i2 p() {
        return this.data;
    }

    @Override
    public void f5(i2 data) {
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
    public i2 L1() {
        return this.rankList;
    }

    @Override
    public void E0(i2 rankList) {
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
            p().Y1();
        }
        deleteFromRealm();
    }
}
