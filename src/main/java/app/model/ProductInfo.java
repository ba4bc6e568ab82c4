package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// A charge product of the sys-init config (AppConfig.products); Realm table "InitConfigProduct".
public class ProductInfo extends RealmObject {

    @SerializedName("id")
    public String id;

    @SerializedName("icon")
    public String icon;

    @SerializedName("appstore_buyid")
    public String appstoreBuyid;

    @SerializedName("pay_modes")
    public String payModes;

    @SerializedName("title")
    public String title;

    @SerializedName("title_color")
    public String titleColor;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("subtitle_color")
    public String subtitleColor;

    @SerializedName("description")
    public String description;

    @SerializedName("price")
    public String price;

    @SerializedName("price_text")
    public String priceText;

    @SerializedName("currency")
    public String currency;

    @SerializedName("target")
    public String target;

    @SerializedName("usable")
    public String usable;

    public ProductInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public String realmGet$appstoreBuyid() {
        return appstoreBuyid;
    }

    public void realmSet$appstoreBuyid(String appstoreBuyid) {
        this.appstoreBuyid = appstoreBuyid;
    }

    public String realmGet$payModes() {
        return payModes;
    }

    public void realmSet$payModes(String payModes) {
        this.payModes = payModes;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$titleColor() {
        return titleColor;
    }

    public void realmSet$titleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String realmGet$subtitle() {
        return subtitle;
    }

    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String realmGet$subtitleColor() {
        return subtitleColor;
    }

    public void realmSet$subtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$price() {
        return price;
    }

    public void realmSet$price(String price) {
        this.price = price;
    }

    public String realmGet$priceText() {
        return priceText;
    }

    public void realmSet$priceText(String priceText) {
        this.priceText = priceText;
    }

    public String realmGet$currency() {
        return currency;
    }

    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    public String realmGet$target() {
        return target;
    }

    public void realmSet$target(String target) {
        this.target = target;
    }

    public String realmGet$usable() {
        return usable;
    }

    public void realmSet$usable(String usable) {
        this.usable = usable;
    }
}
