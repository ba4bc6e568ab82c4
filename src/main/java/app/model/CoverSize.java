package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// A tag image of a user's info ("tags").
public class CoverSize extends RealmObject {

    @SerializedName("url")
    public String url;

    @SerializedName("w")
    public int width;

    @SerializedName("h")
    public int height;

    public CoverSize() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$url() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
