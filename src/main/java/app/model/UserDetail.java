/*
 * Holds a user's full profile from the server, stored in Realm and exposed through UserInfo2. Each
 * realmGet$/realmSet$ method reads or writes the field of the same name. The other interface
 * accessors are not named after the fields they use, each is noted below, and a getter and setter
 * sharing a name can reach different fields. cascadeDelete removes the linked level objects and
 * tag entries, then the profile.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.cache.Cascadable;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.model2.UserInfo2;

public class UserDetail extends RealmObject implements UserInfo2, Cascadable{
    @SerializedName("userid")
    public String userId;

    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public int gender;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("goldcoin")
    public String goldCoin;

    @SerializedName("distance")
    public String distance;

    @SerializedName("tuhao")
    public LevelInfo tuhao;

    @SerializedName("charm")
    public LevelInfo charm;

    @SerializedName("vip")
    public int vip;

    @SerializedName("signtext")
    public String signText;

    @SerializedName("target")
    public String target;

    @SerializedName("video_rate_text")
    public String videoRateText;

    @SerializedName("tags")
    public RealmList<PhotoItem> tags;

    @SerializedName("city")
    public String city;

    @SerializedName("videoverify")
    public int videoVerify;

    @SerializedName("isliveing")
    public int isLiving;

    @SerializedName("live")
    public LiveRoom live;

    @SerializedName("new_target")
    public String newTarget;

    @SerializedName("online")
    public int online;

    @SerializedName("age")
    public int age;

    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;

    @SerializedName("review_tags")
    public RealmList<String> reviewTags;

    @SerializedName("lastlogin")
    public String lastLogin;

    @SerializedName("tags_name")
    public RealmList<PhotoItem> tagsName;

    @SerializedName("avatar_video")
    public String avatarVideo;

    @Override
    public String realmGet$videoRateText() {
        return this.videoRateText;
    }

    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public int realmGet$vip() {
        return this.vip;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public RealmList realmGet$tags() {
        return this.tags;
    }

    @Override
    public LevelInfo realmGet$charm() {
        return this.charm;
    }

    @Override
    public int realmGet$age() {
        return this.age;
    }

    @Override
    public int realmGet$gender() {
        return this.gender;
    }

    @Override
    public String realmGet$target() {
        return this.target;
    }

    @Override
    public LevelInfo realmGet$tuhao() {
        return this.tuhao;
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
    public void realmSet$videoRateText(String value) {
        this.videoRateText = value;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public void realmSet$gender(int value) {
        this.gender = value;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public void realmSet$nickname(String value) {
        this.nickname = value;
    }

    @Override
    public void realmSet$tags(RealmList value) {
        this.tags = value;
    }

    @Override
    public void realmSet$target(String value) {
        this.target = value;
    }

    @Override
    public void realmSet$userid(String value) {
        this.userId = value;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    /**
     * Linked objects are deleted first because a deleted Realm object's fields can no longer be
     * read. tags.deleteAllFromRealm removes the PhotoItem rows themselves. tagsName, reviewTags
     * and live are left in place.
     */
    @Override
    public void cascadeDelete() {
        if (tuhao != null) {
            tuhao.deleteFromRealm();
        }
        if (charm != null) {
            charm.deleteFromRealm();
        }
        if (tags != null) {
            tags.deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * Returns isLiving (key isliveing). setMaxLevel writes this field, while setStatus writes age.
     */
    @Override
    public int getStatus() {
        return this.isLiving;
    }

    @Override
    public LiveRoom getWallet() {
        return this.live;
    }

    /**
     * Returns avatarVideo (key avatar_video), the field setNote writes.
     */
    @Override
    public String getLocale() {
        return this.avatarVideo;
    }

    /**
     * Writes avatarVideoPictures, which getNote reads; getEmail reads lastLogin instead.
     */
    @Override
    public void setEmail(String email) {
        this.avatarVideoPictures = email;
    }

    /**
     * Writes newTarget (key new_target), so a value set here comes back from getBirthday, not
     * getLocale.
     */
    @Override
    public void setLocale(String locale) {
        this.newTarget = locale;
    }

    /**
     * Returns goldCoin (key goldcoin), the field setBirthday writes.
     */
    @Override
    public String getCountry() {
        return this.goldCoin;
    }

    /**
     * Writes age, which realmGet$age reads back; getStatus does not see it.
     */
    @Override
    public void setStatus(int status) {
        this.age = status;
    }

    /**
     * Writes videoVerify (key videoverify), which getScore reads back.
     */
    @Override
    public void setLevel(int level) {
        this.videoVerify = level;
    }

    /**
     * setTagList and getTagList both use tagsName (key tags_name), which is separate from the tags
     * list that realmGet$tags returns.
     */
    @Override
    public void setTagList(RealmList tagsName) {
        this.tagsName = tagsName;
    }

    /**
     * Writes lastLogin (key lastlogin), which getEmail reads.
     */
    @Override
    public void setCountry(String country) {
        this.lastLogin = country;
    }

    @Override
    public RealmList getTagList() {
        return this.tagsName;
    }

    /**
     * getHeight and setHeight both use online (key online).
     */
    @Override
    public int getHeight() {
        return this.online;
    }

    /**
     * Returns signText (key signtext), as written by setSignature; getSignature reads distance
     * instead.
     */
    @Override
    public String getRemark() {
        return this.signText;
    }

    @Override
    public String getBirthday() {
        return this.newTarget;
    }

    /**
     * Returns videoVerify; setScore writes vip instead.
     */
    @Override
    public int getScore() {
        return this.videoVerify;
    }

    @Override
    public void setBirthday(String birthday) {
        this.goldCoin = birthday;
    }

    /**
     * Writes isLiving, which getStatus reads back.
     */
    @Override
    public void setMaxLevel(int level) {
        this.isLiving = level;
    }

    @Override
    public void setHeight(int height) {
        this.online = height;
    }

    @Override
    public String getEmail() {
        return this.lastLogin;
    }

    @Override
    public void setScore(int type) {
        this.vip = type;
    }

    /**
     * setWallet and getWallet both use live, the LiveRoom under the key "live".
     */
    @Override
    public void setWallet(LiveRoom wallet) {
        this.live = wallet;
    }

    /**
     * Writes distance (key distance), which getSignature reads back.
     */
    @Override
    public void setRemark(String remark) {
        this.distance = remark;
    }

    @Override
    public void setNote(String note) {
        this.avatarVideo = note;
    }

    /**
     * Writes tuhao, the LevelInfo that realmGet$tuhao returns and cascadeDelete removes.
     */
    @Override
    public void setWealth(LevelInfo wealth) {
        this.tuhao = wealth;
    }

    /**
     * getKeywords and setKeywordList both use reviewTags (key review_tags), a Realm list of
     * strings.
     */
    @Override
    public RealmList getKeywords() {
        return this.reviewTags;
    }

    @Override
    public void setKeywordList(RealmList keywords) {
        this.reviewTags = keywords;
    }

    @Override
    public void setSignature(String signature) {
        this.signText = signature;
    }

    @Override
    public String getSignature() {
        return this.distance;
    }

    /**
     * Writes charm, the LevelInfo read by realmGet$charm.
     */
    @Override
    public void setCharmValue(LevelInfo charmInfo) {
        this.charm = charmInfo;
    }

    @Override
    public String getNote() {
        return this.avatarVideoPictures;
    }
}
