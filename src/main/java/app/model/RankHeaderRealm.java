/*
 * Header of a rank list stored in Realm: title, subtitle, total and lighten strings plus a
 * RealmList of BadgeItem medals. Gson fills it from JSON, and each realmGet$/realmSet$ method
 * reads or writes the matching field, the same accessor pattern the other Realm models here
 * follow.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.model2.RankHeaderRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class RankHeaderRealm extends RealmObject implements RankHeaderRealmInterface {
    @SerializedName("title")
    public String title;
    /**
     * Typed as a RealmList so Realm can persist the BadgeItem children under the JSON key
     * medallist.
     */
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

    /**
     * Takes a raw RealmList, so the compiler does not check that its elements are BadgeItem.
     */
    @Override
    public void realmSet$medallist(RealmList medallist) {
        this.medallist = medallist;
    }

    @Override
    public void realmSet$total(String total) {
        this.total = total;
    }

    @Override
    public String realmGet$total() {
        return total;
    }

    @Override
    public String realmGet$lighten() {
        return lighten;
    }

    @Override
    public void realmSet$lighten(String lighten) {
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
    public RealmList realmGet$medallist() {
        return medallist;
    }
}
