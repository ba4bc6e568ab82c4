/*
 * Stores an image URL with its pixel width and height, read from the JSON keys url, w and h. It is
 * a Realm object used through PhotoRealmInterface, and KeyedIcon links one as its icon.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.PhotoRealmInterface;
import io.realm.RealmObject;

public class Photo extends RealmObject implements PhotoRealmInterface{
    @SerializedName("url")
    public String url;

    @SerializedName("w")
    public int width;

    @SerializedName("h")
    public int height;

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
