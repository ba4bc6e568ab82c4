package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.i2;
import app.model2.r2;
import app.model2.y5;
import j.b.z8.p_2;

public class RankHeaderRealm extends r2 implements y5 {
    @SerializedName("title")
    public String title;
    @SerializedName("medallist")
    public i2<BadgeItem> medallist;
    @SerializedName("total")
    public String total;
    @SerializedName("lighten")
    public String lighten;
    @SerializedName("subtitle")
    public String subtitle;

    public RankHeaderRealm() {
        if (this instanceof p_2) {
            ((p_2) this).realm$injectObjectContext();
        }
    }

    @Override
    public void A1(i2 medallist) {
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
    public i2 z5() {
        return medallist;
    }
}
