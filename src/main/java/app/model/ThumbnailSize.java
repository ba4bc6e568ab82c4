package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// Icon of a user's guardian (UserProfile.icon).
public class ThumbnailSize extends RealmObject {

    @SerializedName("url")
    public String url;

    @SerializedName("w")
    public int width;

    @SerializedName("h")
    public int height;

    public ThumbnailSize() {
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
