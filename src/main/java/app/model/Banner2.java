/*
 * Stores one banner as a Realm object filled by Gson: the JSON key href lands in linkUrl and the
 * key src lands in imageUrl.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.Banner2RealmInterface;

public class Banner2  extends io.realm.RealmObject implements Banner2RealmInterface {

    @SerializedName("href")
    public String linkUrl;
    @SerializedName("src")
    public String imageUrl;

    public Banner2() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    /**
     * The interface keeps the JSON name src, so realmGet$src and realmSet$src read and write
     * imageUrl.
     */
    @Override
    public String realmGet$src() {
        return imageUrl;
    }

    @Override
    public void realmSet$src(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
