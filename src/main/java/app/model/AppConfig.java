/*
 * Keeps the app-wide configuration in Realm. Gson fills the tab lists, products, upgrade info,
 * live config and hot-cell buttons from their JSON keys, and the interface accessors read and
 * write the same fields, several of them under short names. Icons arrive as a JSON map that Realm
 * cannot store, so loadIconItems copies them into a stored list and hands that list to IconCache.
 * cascadeDelete removes the owned children before the row itself.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import app.cache.Cascadable;
import app.resource.IconCache;

import app.model2.AppConfigRealmInterface;

import java.util.Map;

public class AppConfig extends io.realm.RealmObject implements Cascadable, AppConfigRealmInterface {

    /**
     * The constructor sets this to 1, so every fresh instance targets the same Realm row;
     * realmGet$_id returns it.
     */
    @PrimaryKey
    public int primaryId;

    @SerializedName("upgrade")
    public UpgradeInfo upgrade;

    @SerializedName("hometab")
    public io.realm.RealmList<ColumnInfo> homeTabs;

    @SerializedName("livetab")
    public io.realm.RealmList<ColumnInfo> liveTabs;

    @SerializedName("liveshowtab")
    public io.realm.RealmList<ColumnInfo> liveShowTabs;

    @SerializedName("products")
    public io.realm.RealmList<ProductInfo> products;

    @SerializedName("blogtab")
    public io.realm.RealmList<ColumnInfo> blogTabs;

    @SerializedName("sub_blogtab")
    public io.realm.RealmList<BannerTitle> subBlogTabs;

    @SerializedName("config")
    public LiveConfig config;

    @SerializedName("hotcellbutton")
    public io.realm.RealmList<String> hotCellButtons;

    @SerializedName("icons")
    @Ignore
    private Map<String, Photo> iconMap;

    public AppConfig() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
        realmSet$primaryId(1);
    }

    // Builds the stored icon list from the ignored icon map on first use
    public io.realm.RealmList<KeyedIcon> loadIconItems() {
        // Builds the list only once: when iconItems is already set, the map is not read again.
        // Example: iconMap {"a": p1, "b": p2} with no list yields two KeyedIcon entries in the
        // map's iteration order. A null or empty map with no list leaves iconItems null, and null
        // is then what IconCache receives and the method returns.
        if (realmGet$iconItems() == null) {
            if (iconMap != null && !iconMap.isEmpty()) {
                realmSet$iconItems(new io.realm.RealmList<>());
                for (Map.Entry<String, Photo> entry : iconMap.entrySet()) {
                    realmGet$iconItems().add(new KeyedIcon(entry.getKey(), entry.getValue()));
                }
            }
        }
        // Runs on every call, not just the first, so IconCache always gets the current list, even
        // when it is null.
        IconCache.getInstance().setIcons(realmGet$iconItems());
        return realmGet$iconItems();
    }

    @Expose(serialize = false, deserialize = false)
    private io.realm.RealmList<KeyedIcon> iconItems;

    @Override
    public void cascadeDelete() {
        // config is deleted through its own cascadeDelete. Then homeTabs (Q), products (L3) and
        // hotCellButtons (r1) have their rows removed, each only when non-null.
        if (h5() != null) h5().cascadeDelete();
        if (Q() != null) Q().deleteAllFromRealm();
        if (L3() != null) L3().deleteAllFromRealm();
        if (r1() != null) r1().deleteAllFromRealm();
        // Each KeyedIcon clears its own children before the list rows go. The row itself is
        // deleted last because a deleted Realm object can no longer be read.
        if (realmGet$iconItems() != null) {
            for (KeyedIcon icon : (io.realm.RealmList<KeyedIcon>) realmGet$iconItems()) {icon.cascadeDelete();}
            realmGet$iconItems().deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public void A2(io.realm.RealmList realmList) {
        this.products = realmList;
    }

    @Override
    public io.realm.RealmList D1() {
        return this.liveShowTabs;
    }

    @Override
    public io.realm.RealmList D2() {
        return this.liveTabs;
    }

    @Override
    public void I4(io.realm.RealmList realmList) {
        this.homeTabs = realmList;
    }

    @Override
    public io.realm.RealmList L2() {
        return this.blogTabs;
    }

    @Override
    public io.realm.RealmList L3() {
        return this.products;
    }

    @Override
    public io.realm.RealmList Q() {
        return this.homeTabs;
    }

    @Override
    public void S0(io.realm.RealmList realmList) {
        this.blogTabs = realmList;
    }

    @Override
    public io.realm.RealmList V2() {
        return this.subBlogTabs;
    }

    @Override
    public void Z(UpgradeInfo upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public void c5(LiveConfig config) {
        this.config = config;
    }

    @Override
    public void realmSet$primaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    @Override
    public LiveConfig h5() {
        return this.config;
    }

    @Override
    public void i1(io.realm.RealmList realmList) {
        this.hotCellButtons = realmList;
    }

    @Override
    public void n0(io.realm.RealmList realmList) {
        this.liveTabs = realmList;
    }

    @Override
    public io.realm.RealmList r1() {
        return this.hotCellButtons;
    }

    @Override
    public int realmGet$_id() {
        return this.primaryId;
    }

    @Override
    public void s1(io.realm.RealmList realmList) {
        this.subBlogTabs = realmList;
    }

    @Override
    public void realmSet$iconItems(io.realm.RealmList realmList) {
        this.iconItems = realmList;
    }

    @Override
    public UpgradeInfo w() {
        return this.upgrade;
    }

    @Override
    public void w0(io.realm.RealmList realmList) {
        this.liveShowTabs = realmList;
    }

    @Override
    public io.realm.RealmList realmGet$iconItems() {
        return this.iconItems;
    }
}
