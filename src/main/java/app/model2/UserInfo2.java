package app.model2;

import app.model.LevelInfo;
import app.model.LiveRoom;
import io.realm.RealmList;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface UserInfo2 {
    String getBirthday();
    String getCountry();
    String getEmail();
    int getHeight();
    RealmList getKeywords();
    String getLocale();
    String getNote();
    String getRemark();
    int getScore();
    String getSignature();
    int getStatus();
    RealmList getTagList();
    LiveRoom getWallet();
    int realmGet$age();
    String realmGet$avatar();
    LevelInfo realmGet$charm();
    String realmGet$city();
    int realmGet$gender();
    String realmGet$nickname();
    RealmList realmGet$tags();
    String realmGet$target();
    LevelInfo realmGet$tuhao();
    String realmGet$userid();
    String realmGet$username();
    String realmGet$videoRateText();
    int realmGet$vip();
    void realmSet$avatar(String value);
    void realmSet$city(String value);
    void realmSet$gender(int value);
    void realmSet$nickname(String value);
    void realmSet$tags(RealmList value);
    void realmSet$target(String value);
    void realmSet$userid(String value);
    void realmSet$username(String value);
    void realmSet$videoRateText(String value);
    void setBirthday(String birthday);
    void setCharmValue(LevelInfo charmInfo);
    void setCountry(String country);
    void setEmail(String email);
    void setHeight(int height);
    void setKeywordList(RealmList keywords);
    void setLevel(int level);
    void setLocale(String locale);
    void setMaxLevel(int level);
    void setNote(String note);
    void setRemark(String remark);
    void setScore(int type);
    void setSignature(String signature);
    void setStatus(int status);
    void setTagList(RealmList tagsName);
    void setWallet(LiveRoom wallet);
    void setWealth(LevelInfo wealth);
}
