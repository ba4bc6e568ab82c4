/*
 * User summary carried in messages, used as GiftInfo's sender and receiver, with every value
 * except icons held as a string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import app.model.UserInfo2;
import app.model.live.seat.SeatUser;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class MsgUserInfo implements Serializable {

	@SerializedName("nickname")
	public String nickname;
	@SerializedName("avatar")
	public String avatar;
	@SerializedName("gender")
	public String gender;
	@SerializedName("userid")
	public String userid;
	@SerializedName("vip")
	public String vip;
	@SerializedName("wealth")
	public String wealth;
	@SerializedName("icons")
	public List<String> icons;

	/**
	 * String.valueOf turns gender and vip into text. wealth is set only when tuhao is non-null,
	 * from its level, and icons is never set.
	 */
	public static MsgUserInfo from(UserInfo2 userInfo) {
		MsgUserInfo info = new MsgUserInfo();
		info.gender = String.valueOf(userInfo.realmGet$gender());
		info.nickname = userInfo.realmGet$nickname();
		info.avatar = userInfo.realmGet$avatar();
		info.userid = userInfo.realmGet$userid();
		info.vip = String.valueOf(userInfo.realmGet$vip());
		if (userInfo.realmGet$tuhao() != null) {
			info.wealth = String.valueOf(userInfo.realmGet$tuhao().realmGet$level());
		}
		return info;
	}

	/**
	 * Fills only nickname, avatar and userid; the rest stay null.
	 */
	public static MsgUserInfo fromGiftDialog(SeatUser userInfo) {
		MsgUserInfo info = new MsgUserInfo();
		info.nickname = userInfo.nickname;
		info.avatar = userInfo.avatar;
		info.userid = userInfo.userId;

		return info;
	}
}
