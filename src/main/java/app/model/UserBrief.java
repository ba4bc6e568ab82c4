package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.m6;

public class UserBrief extends j.b.r2 implements m6 {

    @SerializedName("username")
    public String username;
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatarUrl;
    @SerializedName("icons")
    public j.b.i2<String> icons;
    @SerializedName("right_icons")
    public j.b.i2<String> rightIcons;

    public UserBrief() {
        if (this instanceof j.b.z8.p_2) {
            ((j.b.z8.p_2)this).realm$injectObjectContext();
        }
    }

    @Override
    public void H1(j.b.i2 realmList) {
        this.icons = realmList;
    }

    @Override
    public void P4(j.b.i2 rightIcons) {
        this.rightIcons = rightIcons;
    }

    @Override
    public j.b.i2 f0() {
        return this.rightIcons;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatarUrl;
    }

    @Override
    public j.b.i2 realmGet$icons() {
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
