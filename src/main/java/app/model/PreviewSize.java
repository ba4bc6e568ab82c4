package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// Image of the home floating ad (AdPopup.image).
public class PreviewSize extends RealmObject {

    @SerializedName("url")
    public String url;

    @SerializedName("w")
    public int width;

    @SerializedName("h")
    public int height;

    public PreviewSize() {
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
