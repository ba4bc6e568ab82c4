package app.model;

import com.google.gson.annotations.SerializedName;

import app.cache.Cascadable;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// The guardian shown on a user's profile ("guardian" of a user's info); Realm table "UserInfo_Guardian".
public class UserProfile extends RealmObject implements Cascadable {

    @SerializedName("isAngel")
    public Integer isAngel;

    @SerializedName("guardscore")
    public int guardscore;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public ThumbnailSize icon;

    @SerializedName("description")
    public String description;

    @SerializedName("freecall")
    public int freecall;

    public UserProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void cascadeDelete() {
        if (realmGet$icon() != null) {
            realmGet$icon().deleteFromRealm();
        }
        deleteFromRealm();
    }

    public Integer realmGet$isAngel() {
        return isAngel;
    }

    public void realmSet$isAngel(Integer isAngel) {
        this.isAngel = isAngel;
    }

    public int realmGet$guardscore() {
        return guardscore;
    }

    public void realmSet$guardscore(int guardscore) {
        this.guardscore = guardscore;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public ThumbnailSize realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(ThumbnailSize icon) {
        this.icon = icon;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    // the "freecall" column (free call seconds), named getLevel/setLevel by the proxy
    public int getLevel() {
        return freecall;
    }

    public void setLevel(int freecall) {
        this.freecall = freecall;
    }
}
