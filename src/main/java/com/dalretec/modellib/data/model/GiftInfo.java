/*
 * Gift message payload with sender, receivers, count and reward, read and written as JSON;
 * toGiftModel turns one into a GiftSendRecord.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import app.model.GiftSendRecord;
import app.util3.GsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 透传消息中的礼物
 */
@SuppressWarnings("all")
public class GiftInfo implements Serializable {

	@SerializedName("cmd")
	public String cmd = "gift";
	@SerializedName("number")
	public int number;
	@SerializedName("forward")
	public String forward;
	@SerializedName("from")
	public String from;
	@SerializedName("type")
	public int type = 100;
	@SerializedName("streams_id")
	public String streams_id;
	@SerializedName("gift")
	public GiftInMsg gift;
	@SerializedName("to")
	public List<String> to;
	@SerializedName("from_userinfo")
	public MsgUserInfo msgUserInfo;
	@SerializedName("to_userinfo")
	public MsgUserInfo toUserInfo;
	@SerializedName("reward")
	public GiftReward reward;

	/**
	 * Returns null when gift or its embedded gift is null. Sender fields stay unset without
	 * msgUserInfo, and receiveUserName stays unset without toUserInfo.
	 */
	public static GiftSendRecord toGiftModel(GiftInfo gift) {
		GiftSendRecord record = null;
		if (gift != null && gift.gift != null) {
			record = new GiftSendRecord();
			MsgUserInfo msgUserInfo = gift.msgUserInfo;
			if (msgUserInfo != null) {
				record.sendUserId = msgUserInfo.userid;
				record.sendUserName = msgUserInfo.nickname;
				record.sendUserPic = msgUserInfo.avatar;
			}
			if (gift.toUserInfo != null) {
				record.receiveUserName = gift.toUserInfo.nickname;
			}
			record.giftCount = gift.number;
			// Always 1, since GiftInMsg carries no multi amount.
			record.multiAmount = 1;
			record.image = gift.gift.realmGet$src();
			// The recipient list is kept as the JSON text that GsonUtils.toJson produces for it.
			record.forward = GsonUtils.toJson(gift.to);
			record.id = gift.gift.realmGet$id();
			record.name = gift.gift.realmGet$name();
			record.reward = gift.reward;
			// Local clock time at conversion, not a time taken from the payload.
			record.receiveTime = System.currentTimeMillis();
			record.animType = gift.gift.realmGet$animType();
		}
		return record;
	}
}
