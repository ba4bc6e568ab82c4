package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.model2.y5;
import io.realm.internal.RealmObjectProxy;

public class RankHeaderRealm extends RealmObject implements y5 {
    @SerializedName("title")
    public String title;
    @SerializedName("medallist")
    public RealmList<BadgeItem> medallist;
    @SerializedName("total")
    public String total;
    @SerializedName("lighten")
    public String lighten;
    @SerializedName("subtitle")
    public String subtitle;

    public RankHeaderRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void A1(RealmList medallist) {
        this.medallist = medallist;
    }

    @Override
    public void E3(String total) {
        this.total = total;
    }

    @Override
    public String F5() {
        return total;
    }

    @Override
    public String G1() {
        return lighten;
    }

    @Override
    public void Q2(String lighten) {
        this.lighten = lighten;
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
    public RealmList z5() {
        return medallist;
    }
}
