/*
 * Realm and Gson model of a banner's title, name and text background, with textBg mapped to
 * textBackground.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BannerTitle extends RealmObject {
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;
    @SerializedName("textBg")
    public String textBackground;
}
