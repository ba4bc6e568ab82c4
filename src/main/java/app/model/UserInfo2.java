package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.cache.Cascadable;
import app.model.dynamic.DynamicTopic;
import app.chat.model.RealNameAuth;

import io.realm.annotations.PrimaryKey;

import app.model2.h7;

public class UserInfo2 extends io.realm.RealmObject implements Cascadable, h7 {
    @PrimaryKey
    @Expose
    public int rowId;

    @SerializedName("userid")
    public String userId;

    @SerializedName("guardian")
    public UserProfile guardian;

    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("signtext")
    public String signText;

    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public int age;

    @SerializedName("city")
    public String city;

    @SerializedName("province")
    public String province;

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

    @SerializedName("audio_rate")
    public int audioRate;

    @SerializedName("video_rate")
    public int videoRate;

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

    @SerializedName("distance")
    public String distance;

    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;

    @SerializedName("avatar_video")
    public String avatarVideo;

    @SerializedName("management")
    public AdminStatus management;

    @SerializedName("album_photo")
    public RealmItemList albumPhoto;

    @SerializedName("identity_verify")
    public RealNameAuth identityVerify;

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

    @SerializedName("is_pass_avatar")
    public String isPassAvatar;

    @SerializedName("is_signed")
    public String isSigned;

    @SerializedName("is_app_save")
    public String isAppSave;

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
        e(1);
    }

    @Override
    public void cascadeDelete() {
        if (realmGet$tuhao() != null) realmGet$tuhao().deleteFromRealm();
        if (realmGet$charm() != null) realmGet$charm().deleteFromRealm();
        if (realmGet$guardian() != null) realmGet$guardian().cascadeDelete();
        if (M1() != null) M1().deleteFromRealm();
        if (M4() != null) M4().deleteAllFromRealm();
        if (realmGet$tags() != null) realmGet$tags().deleteAllFromRealm();
        deleteFromRealm();
    }

    public interface Flags {
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;
    }

    @Override
    public String A() {
        return this.distance;
    }

    @Override
    public void A0(RewardCounts myQinmidu) {
        this.myQinmidu = myQinmidu;
    }

    @Override
    public void B(String signText) {
        this.signText = signText;
    }

    @Override
    public String B0() {
        return this.audioRateText;
    }

    @Override
    public void C(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    @Override
    public String D() {
        return this.avatarVideoPictures;
    }

    @Override
    public io.realm.RealmList E() {
        return this.reviewTags;
    }

    @Override
    public void F(String distance) {
        this.distance = distance;
    }

    @Override
    public void F2(Charm charm) {
        this.charm = charm;
    }

    @Override
    public void F3(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public int G() {
        return this.setInfo;
    }

    @Override
    public RewardCounts G3() {
        return this.myQinmidu;
    }

    @Override
    public String I5() {
        return this.setPassword;
    }

    @Override
    public void J(int status) {
        this.status = status;
    }

    @Override
    public void K(int vip) {
        this.vip = vip;
    }

    @Override
    public int K2() {
        return this.videoVerifyTip;
    }

    @Override
    public void K4(io.realm.RealmList profile) {
        this.profile = profile;
    }

    @Override
    public GuardInfo M1() {
        return this.guardState;
    }

    @Override
    public io.realm.RealmList M4() {
        return this.growing;
    }

    @Override
    public io.realm.RealmList O0() {
        return this.viplist;
    }

    @Override
    public void O1(String isSigned) {
        this.isSigned = isSigned;
    }

    @Override
    public void P1(String isAppSave) {
        this.isAppSave = isAppSave;
    }

    @Override
    public void S2(String isPassAvatar) {
        this.isPassAvatar = isPassAvatar;
    }

    @Override
    public AdminStatus T1() {
        return this.management;
    }

    @Override
    public void V1(String wenchatRateText) {
        this.wenchatRateText = wenchatRateText;
    }

    @Override
    public DynamicTopic V3() {
        return this.blog;
    }

    @Override
    public String W() {
        return this.isSigned;
    }

    @Override
    public void X0(RealmItemList albumPhoto) {
        this.albumPhoto = albumPhoto;
    }

    @Override
    public int X1() {
        return this.blocked;
    }

    @Override
    public void X2(RankHeaderRealm medals) {
        this.medals = medals;
    }

    @Override
    public void X4(GreetingConfig greetings) {
        this.greetings = greetings;
    }

    @Override
    public void Y(RealNameAuth identityVerify) {
        this.identityVerify = identityVerify;
    }

    @Override
    public void Z2(GuardInfo guardState) {
        this.guardState = guardState;
    }

    @Override
    public String a1() {
        return this.birthday;
    }

    @Override
    public RealmItemList a3() {
        return this.albumPhoto;
    }

    @Override
    public int b5() {
        return this.audioRate;
    }

    @Override
    public void c4(BadgeInfo tuhao) {
        this.tuhao = tuhao;
    }

    @Override
    public void d0(int videoRate) {
        this.videoRate = videoRate;
    }

    @Override
    public void e(int rowId) {
        this.rowId = rowId;
    }

    @Override
    public void f2(int giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public int g() {
        return this.status;
    }

    @Override
    public String h() {
        return this.signText;
    }

    @Override
    public String h1() {
        return this.avatarLarge;
    }

    @Override
    public RealNameAuth h4() {
        return this.identityVerify;
    }

    @Override
    public void i(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void j(int age) {
        this.age = age;
    }

    @Override
    public String k() {
        return this.avatarVideo;
    }

    @Override
    public void k3(DynamicTopic blog) {
        this.blog = blog;
    }

    @Override
    public void l2(String audioRateText) {
        this.audioRateText = audioRateText;
    }

    @Override
    public void m(String avatarVideoPictures) {
        this.avatarVideoPictures = avatarVideoPictures;
    }

    @Override
    public RankHeaderRealm m3() {
        return this.medals;
    }

    @Override
    public void m5(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    @Override
    public void n(LiveRoom live) {
        this.live = live;
    }

    @Override
    public void n3(int videoVerifyTip) {
        this.videoVerifyTip = videoVerifyTip;
    }

    @Override
    public void o4(AdminStatus management) {
        this.management = management;
    }

    @Override
    public void p5(int audioRate) {
        this.audioRate = audioRate;
    }

    @Override
    public String r4() {
        return this.isAppSave;
    }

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
    public int s4() {
        return this.giftNum;
    }

    @Override
    public String t5() {
        return this.isPassAvatar;
    }

    @Override
    public void u(int setInfo) {
        this.setInfo = setInfo;
    }

    @Override
    public void u5(UserProfile guardian) {
        this.guardian = guardian;
    }

    @Override
    public void v(io.realm.RealmList reviewTags) {
        this.reviewTags = reviewTags;
    }

    @Override
    public int v2() {
        return this.videoRate;
    }

    @Override
    public io.realm.RealmList v4() {
        return this.profile;
    }

    @Override
    public void w2(io.realm.RealmList growing) {
        this.growing = growing;
    }

    @Override
    public LiveRoom x() {
        return this.live;
    }

    @Override
    public String x4() {
        return this.wenchatRateText;
    }

    @Override
    public void y0(int blocked) {
        this.blocked = blocked;
    }

    @Override
    public void y3(String setPassword) {
        this.setPassword = setPassword;
    }

    @Override
    public String z() {
        return this.lastLogin;
    }

    @Override
    public void z3(io.realm.RealmList viplist) {
        this.viplist = viplist;
    }

    @Override
    public GreetingConfig z4() {
        return this.greetings;
    }

    // video verification: video_verified as a string, as NameAuthActivity reads and sets it
    public String getVideoVerifyStatus() {
        return String.valueOf(this.videoVerified);
    }

    public void setVerifyStatus(String status) {
        this.videoVerified = Integer.parseInt(status);
    }
}
