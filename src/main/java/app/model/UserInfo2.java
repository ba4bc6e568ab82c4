/*
 * Stores the full profile of one user in Realm, filled by Gson from a profile response. Scalar
 * fields hold names, rates, flags and counters. Linked objects and RealmLists hold the guardian,
 * badges, charm, album, tags, VIP list, live room and more. The realmGet$/realmSet$ methods expose
 * the same fields through UserInfo2RealmInterface, some under the JSON spelling, such as
 * realmGet$isfollowed for isFollowed. The constructor fixes the primary key at 1, and
 * cascadeDelete removes the owned children before the row itself.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.cache.Cascadable;
import app.model.dynamic.DynamicTopic;
import app.chat.model.RealNameAuth;

import io.realm.annotations.PrimaryKey;

import app.model2.UserInfo2RealmInterface;

public class UserInfo2 extends io.realm.RealmObject implements Cascadable, UserInfo2RealmInterface {
    @PrimaryKey
    @Expose
    public int rowId;

    @SerializedName("userid")
    public String userId;

    /**
     * A UserProfile with its own cascadeDelete, which this class calls when it deletes the user.
     */
    @SerializedName("guardian")
    public UserProfile guardian;

    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("signtext")
    public String signText;

    /**
     * gender and the other int fields (age, status, setInfo, blocked, vip, the rates, isFollowed,
     * giftNum) default to 0 when their key is missing from the JSON.
     */
    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public int age;

    @SerializedName("city")
    public String city;

    @SerializedName("province")
    public String province;

    /**
     * avatar and avatarLarge come from separate keys, avatar and avatar_l, and each accessor pair
     * reads only its own field.
     */
    @SerializedName("avatar")
    public String avatar;

    @SerializedName("avatar_l")
    public String avatarLarge;

    @SerializedName("status")
    public int status;

    @SerializedName("guardstat")
    public GuardInfo guardState;

    @SerializedName("setinfo")
    public int setInfo;

    @SerializedName("blocked")
    public int blocked;

    @SerializedName("vip")
    public int vip;

    @SerializedName("video_verified")
    public int videoVerified;

    @SerializedName("video_verify_tip")
    public int videoVerifyTip;

    /**
     * Each rate has an int form and a text form, each from its own key; this class does not derive
     * one from the other.
     */
    @SerializedName("audio_rate")
    public int audioRate;

    @SerializedName("video_rate")
    public int videoRate;

    /**
     * wenchatRateText has only a text form; this class has no int rate field to match it.
     */
    @SerializedName("wenchat_rate_text")
    public String wenchatRateText;

    @SerializedName("audio_rate_text")
    public String audioRateText;

    @SerializedName("video_rate_text")
    public String videoRateText;

    @SerializedName("isfollowed")
    public int isFollowed;

    @SerializedName("gift_num")
    public int giftNum;

    @SerializedName("my_qinmidu")
    public RewardCounts myQinmidu;

    @SerializedName("tuhao")
    public BadgeInfo tuhao;

    @SerializedName("charm")
    public Charm charm;

    @SerializedName("lastlogin")
    public String lastLogin;

    /**
     * distance and lastLogin are kept as the strings sent; no unit or time parsing happens here.
     */
    @SerializedName("distance")
    public String distance;

    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;

    @SerializedName("avatar_video")
    public String avatarVideo;

    @SerializedName("management")
    public AdminStatus management;

    /**
     * albumPhoto is a single linked RealmItemList object, not a RealmList.
     */
    @SerializedName("album_photo")
    public RealmItemList albumPhoto;

    /**
     * A RealNameAuth from the chat model package, linked as one object.
     */
    @SerializedName("identity_verify")
    public RealNameAuth identityVerify;

    /**
     * growing and tags are RealmLists of objects whose rows cascadeDelete removes together with
     * this user.
     */
    @SerializedName("growing")
    public io.realm.RealmList<ImageInfo> growing;

    @SerializedName("tags")
    public io.realm.RealmList<CoverSize> tags;

    @SerializedName("review_tags")
    public io.realm.RealmList<String> reviewTags;

    @SerializedName("profile")
    public io.realm.RealmList<KeyValue> profile;

    @SerializedName("viplist")
    public io.realm.RealmList<VipInfo> viplist;

    @SerializedName("greetings")
    public GreetingConfig greetings;

    @SerializedName("live")
    public LiveRoom live;

    /**
     * isPassAvatar, isSigned, isAppSave and setPassword keep the server's string values; nothing
     * here converts them to booleans.
     */
    @SerializedName("is_pass_avatar")
    public String isPassAvatar;

    @SerializedName("is_signed")
    public String isSigned;

    @SerializedName("is_app_save")
    public String isAppSave;

    /**
     * birthday is stored as the raw string from JSON, with no date parsing in this class.
     */
    @SerializedName("birthday")
    public String birthday;

    @SerializedName("medals")
    public RankHeaderRealm medals;

    @SerializedName("blog")
    public DynamicTopic blog;

    @SerializedName("setpasswd")
    public String setPassword;

    public UserInfo2() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Runs after the proxy check above; every new instance starts with primary key 1, which
        // realmGet$_id later reports.
        realmSet$rowId(1);
    }

    @Override
    public void cascadeDelete() {
        // The single linked objects go first: tuhao, charm and guardState are deleted directly,
        // and guardian is handed to its own cascadeDelete. Each is skipped when null.
        if (realmGet$tuhao() != null) realmGet$tuhao().deleteFromRealm();
        if (realmGet$charm() != null) realmGet$charm().deleteFromRealm();
        if (realmGet$guardian() != null) realmGet$guardian().cascadeDelete();
        if (realmGet$guardState() != null) realmGet$guardState().deleteFromRealm();
        // deleteAllFromRealm removes the list's rows from Realm, not just the links, and a null
        // list is skipped.
        if (realmGet$growing() != null) realmGet$growing().deleteAllFromRealm();
        if (realmGet$tags() != null) realmGet$tags().deleteAllFromRealm();
        // This call must stay last: once the row is deleted its accessors can no longer be read,
        // so the children above could not be reached.
        deleteFromRealm();
    }

    public interface Flags {
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;
    }

    @Override
    public String realmGet$distance() {
        return this.distance;
    }

    @Override
    public void realmSet$myQinmidu(RewardCounts myQinmidu) {
        this.myQinmidu = myQinmidu;
    }

    @Override
    public void realmSet$signText(String signText) {
        this.signText = signText;
    }

    @Override
    public String realmGet$audioRateText() {
        return this.audioRateText;
    }

    @Override
    public void realmSet$avatarVideo(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    @Override
    public String realmGet$avatarVideoPictures() {
        return this.avatarVideoPictures;
    }

    @Override
    public io.realm.RealmList realmGet$reviewTags() {
        return this.reviewTags;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$charm(Charm charm) {
        this.charm = charm;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public int realmGet$setInfo() {
        return this.setInfo;
    }

    @Override
    public RewardCounts realmGet$myQinmidu() {
        return this.myQinmidu;
    }

    @Override
    public String realmGet$setPassword() {
        return this.setPassword;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$vip(int vip) {
        this.vip = vip;
    }

    @Override
    public int realmGet$videoVerifyTip() {
        return this.videoVerifyTip;
    }

    /**
     * Like the other list setters, this takes a raw RealmList and stores the reference it is
     * given.
     */
    @Override
    public void realmSet$profile(io.realm.RealmList profile) {
        this.profile = profile;
    }

    @Override
    public GuardInfo realmGet$guardState() {
        return this.guardState;
    }

    @Override
    public io.realm.RealmList realmGet$growing() {
        return this.growing;
    }

    @Override
    public io.realm.RealmList realmGet$viplist() {
        return this.viplist;
    }

    @Override
    public void realmSet$isSigned(String isSigned) {
        this.isSigned = isSigned;
    }

    @Override
    public void realmSet$isAppSave(String isAppSave) {
        this.isAppSave = isAppSave;
    }

    @Override
    public void realmSet$isPassAvatar(String isPassAvatar) {
        this.isPassAvatar = isPassAvatar;
    }

    @Override
    public AdminStatus realmGet$management() {
        return this.management;
    }

    @Override
    public void realmSet$wenchatRateText(String wenchatRateText) {
        this.wenchatRateText = wenchatRateText;
    }

    @Override
    public DynamicTopic realmGet$blog() {
        return this.blog;
    }

    @Override
    public String realmGet$isSigned() {
        return this.isSigned;
    }

    @Override
    public void realmSet$albumPhoto(RealmItemList albumPhoto) {
        this.albumPhoto = albumPhoto;
    }

    @Override
    public int realmGet$blocked() {
        return this.blocked;
    }

    @Override
    public void realmSet$medals(RankHeaderRealm medals) {
        this.medals = medals;
    }

    @Override
    public void realmSet$greetings(GreetingConfig greetings) {
        this.greetings = greetings;
    }

    @Override
    public void realmSet$identityVerify(RealNameAuth identityVerify) {
        this.identityVerify = identityVerify;
    }

    @Override
    public void realmSet$guardState(GuardInfo guardState) {
        this.guardState = guardState;
    }

    @Override
    public String realmGet$birthday() {
        return this.birthday;
    }

    @Override
    public RealmItemList realmGet$albumPhoto() {
        return this.albumPhoto;
    }

    @Override
    public int realmGet$audioRate() {
        return this.audioRate;
    }

    @Override
    public void realmSet$tuhao(BadgeInfo tuhao) {
        this.tuhao = tuhao;
    }

    @Override
    public void realmSet$videoRate(int videoRate) {
        this.videoRate = videoRate;
    }

    @Override
    public void realmSet$rowId(int rowId) {
        this.rowId = rowId;
    }

    @Override
    public void realmSet$giftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$signText() {
        return this.signText;
    }

    @Override
    public String realmGet$avatarLarge() {
        return this.avatarLarge;
    }

    @Override
    public RealNameAuth realmGet$identityVerify() {
        return this.identityVerify;
    }

    @Override
    public void realmSet$lastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public String realmGet$avatarVideo() {
        return this.avatarVideo;
    }

    @Override
    public void realmSet$blog(DynamicTopic blog) {
        this.blog = blog;
    }

    @Override
    public void realmSet$audioRateText(String audioRateText) {
        this.audioRateText = audioRateText;
    }

    @Override
    public void realmSet$avatarVideoPictures(String avatarVideoPictures) {
        this.avatarVideoPictures = avatarVideoPictures;
    }

    @Override
    public RankHeaderRealm realmGet$medals() {
        return this.medals;
    }

    @Override
    public void realmSet$avatarLarge(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    @Override
    public void realmSet$live(LiveRoom live) {
        this.live = live;
    }

    @Override
    public void realmSet$videoVerifyTip(int videoVerifyTip) {
        this.videoVerifyTip = videoVerifyTip;
    }

    @Override
    public void realmSet$management(AdminStatus management) {
        this.management = management;
    }

    @Override
    public void realmSet$audioRate(int audioRate) {
        this.audioRate = audioRate;
    }

    @Override
    public String realmGet$isAppSave() {
        return this.isAppSave;
    }

    /**
     * The interface calls this key _id; the value returned is rowId.
     */
    @Override
    public int realmGet$_id() {
        return this.rowId;
    }

    @Override
    public int realmGet$age() {
        return this.age;
    }

    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public Charm realmGet$charm() {
        return this.charm;
    }

    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public int realmGet$gender() {
        return this.gender;
    }

    @Override
    public UserProfile realmGet$guardian() {
        return this.guardian;
    }

    /**
     * The interface spelling isfollowed maps to the field isFollowed, and realmSet$isfollowed is
     * its pair.
     */
    @Override
    public int realmGet$isfollowed() {
        return this.isFollowed;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public io.realm.RealmList realmGet$tags() {
        return this.tags;
    }

    @Override
    public BadgeInfo realmGet$tuhao() {
        return this.tuhao;
    }

    /**
     * userid in the interface name follows the JSON key, while the field is userId.
     */
    @Override
    public String realmGet$userid() {
        return this.userId;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public String realmGet$videoRateText() {
        return this.videoRateText;
    }

    @Override
    public int realmGet$videoVerified() {
        return this.videoVerified;
    }

    @Override
    public int realmGet$vip() {
        return this.vip;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    /**
     * A plain setter: province has no realmGet$/realmSet$ pair in this class.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$isfollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$tags(io.realm.RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$userid(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    @Override
    public void realmSet$videoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    @Override
    public int realmGet$giftNum() {
        return this.giftNum;
    }

    @Override
    public String realmGet$isPassAvatar() {
        return this.isPassAvatar;
    }

    @Override
    public void realmSet$setInfo(int setInfo) {
        this.setInfo = setInfo;
    }

    @Override
    public void realmSet$guardian(UserProfile guardian) {
        this.guardian = guardian;
    }

    @Override
    public void realmSet$reviewTags(io.realm.RealmList reviewTags) {
        this.reviewTags = reviewTags;
    }

    @Override
    public int realmGet$videoRate() {
        return this.videoRate;
    }

    @Override
    public io.realm.RealmList realmGet$profile() {
        return this.profile;
    }

    @Override
    public void realmSet$growing(io.realm.RealmList growing) {
        this.growing = growing;
    }

    @Override
    public LiveRoom realmGet$live() {
        return this.live;
    }

    @Override
    public String realmGet$wenchatRateText() {
        return this.wenchatRateText;
    }

    @Override
    public void realmSet$blocked(int blocked) {
        this.blocked = blocked;
    }

    @Override
    public void realmSet$setPassword(String setPassword) {
        this.setPassword = setPassword;
    }

    @Override
    public String realmGet$lastLogin() {
        return this.lastLogin;
    }

    @Override
    public void realmSet$viplist(io.realm.RealmList viplist) {
        this.viplist = viplist;
    }

    @Override
    public GreetingConfig realmGet$greetings() {
        return this.greetings;
    }

    // video verification: video_verified as a string, as NameAuthActivity reads and sets it
    public String getVideoVerifyStatus() {
        // Example: a videoVerified of 1 gives "1", and the default 0 gives "0", so the result is
        // never null.
        return String.valueOf(this.videoVerified);
    }

    /**
     * Parses the string back into videoVerified, so "2" stores 2. A null or non-numeric string
     * such as "yes" throws NumberFormatException and leaves the field unchanged.
     */
    public void setVerifyStatus(String status) {
        this.videoVerified = Integer.parseInt(status);
    }
}
