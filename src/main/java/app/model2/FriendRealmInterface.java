/*
 * Declares the accessors of a friend record that holds profile strings, numeric levels, LevelInfo
 * values, a LiveRoom wallet and RealmList collections of PhotoItem and String values. Accessors
 * come in two naming styles, plain get/set names and realmGet$/realmSet$ names, and an implementer
 * must supply both.
 */
package app.model2;

import app.model.LevelInfo;
import app.model.LiveRoom;
import app.model.PhotoItem;
import io.realm.RealmList;

public interface FriendRealmInterface {
	String getLocale();

	void setLocale(String locale);

	void setWealth(LevelInfo wealth);

	RealmList<String> getKeywords();

	void setCharmValue(LevelInfo charmValue);

	void setMaxLevel(int level);

	void setLevel(int level);

	/**
	 * Tag photos are reachable through two pairs, setTagList/getTagList and
	 * realmSet$tags/realmGet$tags, both typed RealmList<PhotoItem>.
	 */
	void setTagList(RealmList<PhotoItem> tagList);

	void setRemark(String remark);

	void setScore(int score);

	void setWallet(LiveRoom wallet);

	/**
	 * 描述信息
	 * @return
	 */
	String getSignature();

	void setSignature(String signature);

	void setNote(String summary);

	void setCountry(String country);

	int getScore();

	RealmList<PhotoItem> getTagList();

	String getRemark();

	void setBirthday(String value);

	int getHeight();

	void setHeight(int value);

	void setStatus(int status);

	String getCountry();

	String getBirthday();

	void setEmail(String email);

	String getEmail();

	int getMaxLevel();

	String getNote();

	void setKeywordList(RealmList<String> keywordList);

	LiveRoom getWallet();

	/**
	 * userid
	 * @return
	 */
	String realmGet$userid();

	/**
	 * 用户名
	 * @return
	 */
	String realmGet$username();

	/**
	 * 头像
	 * @return
	 */
	String realmGet$avatar();

	/**
	 * 用户头衔
	 * @return
	 */
	LevelInfo realmGet$tuhao();

	/**
	 * 昵称
	 * @return
	 */
	String realmGet$nickname();

	/**
	 * 性别
	 * @return
	 */
	int realmGet$gender();

	String realmGet$target();

	/**
	 * vip等级
	 * @return
	 */
	int realmGet$vip();

	/**
	 * Charm is read here as a LevelInfo, the same type that setCharmValue takes under a plain
	 * name.
	 */
	LevelInfo realmGet$charm();

	/**
	 * 城市
	 * @return
	 */
	String realmGet$city();

	/**
	 * 年龄
	 * @return
	 */
	int realmGet$age();

	RealmList<PhotoItem> realmGet$tags();

	/**
	 * The realmSet$ setters cover userid, username, avatar, nickname, gender, target, tags, city
	 * and videoRateText, so tuhao, vip, charm and age are readable but not writable through this
	 * interface.
	 */
	void realmSet$userid(String userid);

	void realmSet$username(String username);

	void realmSet$avatar(String avatar);

	void realmSet$nickname(String nickname);

	void realmSet$gender(int gender);

	/**
	 * 自己的目标
	 * @param target
	 */
	void realmSet$target(String target);

	void realmSet$tags(RealmList<PhotoItem> tags);

	void realmSet$city(String city);

	String realmGet$videoRateText();

	void realmSet$videoRateText(String videoRateText);
}
