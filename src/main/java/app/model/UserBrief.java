/*
 * Keeps a short user record in Realm: names, id, avatar and two string lists of icons. Gson fills
 * these from the JSON keys, and UserBriefRealmInterface exposes them. Several interface names
 * follow the JSON keys instead of the fields, so realmGet$avatar reads avatarUrl and
 * realmGet$userid reads userId.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.UserBriefRealmInterface;

public class UserBrief extends io.realm.RealmObject implements UserBriefRealmInterface {

    @SerializedName("username")
    public String username;
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatarUrl;
    /**
     * Both icon lists are RealmList<String>, holding plain strings, and each is null when its key
     * is absent from the JSON.
     */
    @SerializedName("icons")
    public io.realm.RealmList<String> icons;
    @SerializedName("right_icons")
    public io.realm.RealmList<String> rightIcons;

    public UserBrief() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * The list setters take a raw RealmList and store the reference as given, so the element type
     * is not checked here.
     */
    @Override
    public void realmSet$icons(io.realm.RealmList realmList) {
        this.icons = realmList;
    }

    @Override
    public void realmSet$rightIcons(io.realm.RealmList rightIcons) {
        this.rightIcons = rightIcons;
    }

    @Override
    public io.realm.RealmList realmGet$rightIcons() {
        return this.rightIcons;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatarUrl;
    }

    @Override
    public io.realm.RealmList realmGet$icons() {
        return this.icons;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public String realmGet$userid() {
        return this.userId;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public void realmSet$avatar(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$userid(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
