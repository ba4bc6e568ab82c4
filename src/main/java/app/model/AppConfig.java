package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import app.cache.Cascadable;
import app.resource.IconCache;

import app.model2.i5;

import java.util.Map;

public class AppConfig extends j.b.r2 implements Cascadable, i5 {

    @PrimaryKey
    public int primaryId;

    @SerializedName("upgrade")
    public UpgradeInfo upgrade;

    @SerializedName("hometab")
    public j.b.i2<ColumnInfo> homeTabs;

    @SerializedName("livetab")
    public j.b.i2<ColumnInfo> liveTabs;

    @SerializedName("liveshowtab")
    public j.b.i2<ColumnInfo> liveShowTabs;

    @SerializedName("products")
    public j.b.i2<ProductInfo> products;

    @SerializedName("blogtab")
    public j.b.i2<ColumnInfo> blogTabs;

    @SerializedName("sub_blogtab")
    public j.b.i2<BannerTitle> subBlogTabs;

    @SerializedName("config")
    public LiveConfig config;

    @SerializedName("hotcellbutton")
    public j.b.i2<String> hotCellButtons;

    @SerializedName("icons")
    @Ignore
    private Map<String, Photo> iconMap;

    public AppConfig() {
        if (this instanceof j.b.z8.p_2) {
            ((j.b.z8.p_2)this).realm$injectObjectContext();
        }
        e(1);
    }

    // Builds the stored icon list from the ignored icon map on first use
    public j.b.i2<KeyedIcon> loadIconItems() {
        if (z1() == null) {
            if (iconMap != null && !iconMap.isEmpty()) {
                s5(new j.b.i2<>());
                for (Map.Entry<String, Photo> entry : iconMap.entrySet()) {
                    z1().add(new KeyedIcon(entry.getKey(), entry.getValue()));
                }
            }
        }
        IconCache.getInstance().setIcons(z1());
        return z1();
    }

    @Expose(serialize = false, deserialize = false)
    private j.b.i2<KeyedIcon> iconItems;

    @Override
    public void cascadeDelete() {
        if (h5() != null) h5().cascadeDelete();
        if (Q() != null) Q().Y1();
        if (L3() != null) L3().Y1();
        if (r1() != null) r1().Y1();
        if (z1() != null) {
            for (KeyedIcon icon : (j.b.i2<KeyedIcon>) z1()) {icon.cascadeDelete();}
            z1().Y1();
        }
        deleteFromRealm();
    }

    @Override
    public void A2(j.b.i2 realmList) {
        this.products = realmList;
    }

    @Override
    public j.b.i2 D1() {
        return this.liveShowTabs;
    }

    @Override
    public j.b.i2 D2() {
        return this.liveTabs;
    }

    @Override
    public void I4(j.b.i2 realmList) {
        this.homeTabs = realmList;
    }

    @Override
    public j.b.i2 L2() {
        return this.blogTabs;
    }

    @Override
    public j.b.i2 L3() {
        return this.products;
    }

    @Override
    public j.b.i2 Q() {
        return this.homeTabs;
    }

    @Override
    public void S0(j.b.i2 realmList) {
        this.blogTabs = realmList;
    }

    @Override
    public j.b.i2 V2() {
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
    public void e(int primaryId) {
        this.primaryId = primaryId;
    }

    @Override
    public LiveConfig h5() {
        return this.config;
    }

    @Override
    public void i1(j.b.i2 realmList) {
        this.hotCellButtons = realmList;
    }

    @Override
    public void n0(j.b.i2 realmList) {
        this.liveTabs = realmList;
    }

    @Override
    public j.b.i2 r1() {
        return this.hotCellButtons;
    }

    @Override
    public int realmGet$_id() {
        return this.primaryId;
    }

    @Override
    public void s1(j.b.i2 realmList) {
        this.subBlogTabs = realmList;
    }

    @Override
    public void s5(j.b.i2 realmList) {
        this.iconItems = realmList;
    }

    @Override
    public UpgradeInfo w() {
        return this.upgrade;
    }

    @Override
    public void w0(j.b.i2 realmList) {
        this.liveShowTabs = realmList;
    }

    @Override
    public j.b.i2 z1() {
        return this.iconItems;
    }
}
