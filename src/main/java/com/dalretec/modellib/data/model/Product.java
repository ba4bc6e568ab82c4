/*
 * Describes a purchasable product, read from JSON with Gson and stored through Realm as a
 * RealmObject implementing ProductRealmInterface. from maps a ProductInfo into the twelve-argument
 * constructor, which injects the Realm context on a proxy and then stores each value through its
 * realmSet$ accessor. The stored title is ProductInfo's title followed directly by its subtitle,
 * while subtitle keeps the subtitle alone. Every realmGet$ and realmSet$ pair reads or writes its
 * field with no checks.
 */
package com.dalretec.modellib.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.model.ProductInfo;

import app.model2.ProductRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@SuppressWarnings("all")
public class Product extends RealmObject implements Serializable, ProductRealmInterface {

    public static Product from(@NonNull ProductInfo product) {
        return new Product(product.realmGet$id(), product.realmGet$icon(), product.realmGet$appstoreBuyid(), product.realmGet$payModes(),
                String.format("%s%s", product.realmGet$title(), product.realmGet$subtitle()), product.realmGet$titleColor(),
                product.realmGet$subtitle(), product.realmGet$subtitleColor(),
                product.realmGet$description(), product.realmGet$price(), product.realmGet$priceText(), product.realmGet$currency());
    }

    /**
     * Argument order differs from field order: titleTail fills subtitle and titleTailColor fills
     * subtitleColor. cou_id, target, usable and one are not set and stay null.
     */
    public Product(String id, String icon, String appstoreBuyid, String payModes, String title, String titleColor, String titleTail,
                   String titleTailColor, String description, String price, String priceText, String currency) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setters rather than direct field writes, so an overriding accessor
        // receives them.
        realmSet$id(id);
        realmSet$icon(icon);
        realmSet$appstoreBuyid(appstoreBuyid);
        realmSet$payModes(payModes);
        // When called from from, this receives the joined title and subtitle.
        realmSet$title(title);
        realmSet$titleColor(titleColor);
        realmSet$subtitle(titleTail);
        realmSet$subtitleColor(titleTailColor);
        realmSet$description(description);
        realmSet$price(price);
        realmSet$priceText(priceText);
        realmSet$currency(currency);
    }

    /**
     * Because another constructor is declared, no default one exists; Realm needs this public
     * no-argument constructor, which only injects the proxy context.
     */
    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String one;
    @SerializedName("id")
    public String id;

    /**
     * Left null by from and by the twelve-argument constructor, like target and usable.
     */
    @SerializedName("cou_id")
    public String cou_id;
    @SerializedName("title_color")
    public String titleColor;
    @SerializedName("target")
    public String target;
    @SerializedName("currency")
    public String currency;
    @SerializedName("usable")
    public String usable;
    @SerializedName("icon")
    public String icon;
    @SerializedName("pay_modes")
    public String payModes;
    @SerializedName("description")
    public String description;
    @SerializedName("subtitle_color")
    public String subtitleColor;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("title")
    public String title;

    /**
     * Held as text, as is priceText; from copies ProductInfo's values unchanged.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("appstore_buyid")
    public String appstoreBuyid;
    @SerializedName("price_text")
    public String priceText;

    /**
     * Accessors return or store the field of the same name as given, so a null value stays null.
     */
    @Override
    public String realmGet$appstoreBuyid() {
        return appstoreBuyid;
    }

    @Override
    public String realmGet$cou_id() {
        return cou_id;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$one() {
        return one;
    }

    @Override
    public String realmGet$payModes() {
        return payModes;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$priceText() {
        return priceText;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$subtitleColor() {
        return subtitleColor;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$titleColor() {
        return titleColor;
    }

    @Override
    public String realmGet$usable() {
        return usable;
    }

    @Override
    public void realmSet$appstoreBuyid(String appstoreBuyid) {
        this.appstoreBuyid = appstoreBuyid;
    }

    @Override
    public void realmSet$cou_id(String cou_id) {
        this.cou_id = cou_id;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$one(String one) {
        this.one = one;
    }

    @Override
    public void realmSet$payModes(String payModes) {
        this.payModes = payModes;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$priceText(String priceText) {
        this.priceText = priceText;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$subtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$titleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public void realmSet$usable(String usable) {
        this.usable = usable;
    }
}
