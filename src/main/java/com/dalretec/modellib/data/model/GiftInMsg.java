/*
 * Holds the smaller set of gift data that rides inside a message: GiftInfo embeds one as its gift,
 * Gson fills it from JSON and Realm can store it. The static from and to methods convert between
 * Gift and this type by copying ten values through accessors, renaming Gift's image to src. A
 * round trip to(from(g)) keeps id, name, price, image, animType, both zip paths with their md5
 * values, and frame_num; every other Gift field comes back null or 0.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.model2.GiftInMsgRealmInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 透传消息中的礼物
 */
@SuppressWarnings("all")
public class GiftInMsg extends RealmObject implements Serializable, GiftInMsgRealmInterface {

	@SerializedName("price")
	public int price;
	/**
	 * Same value as Gift.image under another name; from and to translate between the two.
	 */
	@SerializedName("src")
	public String src;
	@SerializedName("name")
	public String name;
	@SerializedName("id")
	public String id;
	@SerializedName("anim_type")
	public String animType;
	@SerializedName("special_zip")
	public String special_zip;
	@SerializedName("special_zip_md5")
	public String special_zip_md5;
	@SerializedName("frame_zip")
	public String frame_zip;
	@SerializedName("frame_zip_md5")
	public String frame_zip_md5;
	@SerializedName("frame_num")
	public String frame_num;

	/**
	 * Injects the Realm object context only when the instance is a proxy; the plain instances made
	 * by from and to skip it.
	 */
	public GiftInMsg() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Returns a new GiftInMsg and leaves gift unchanged; a null gift throws NullPointerException
	 * at the first accessor call.
	 */
	public static GiftInMsg from(Gift gift) {
		GiftInMsg giftInMsg = new GiftInMsg();
		giftInMsg.realmSet$id(gift.realmGet$id());
		giftInMsg.realmSet$name(gift.realmGet$name());
		giftInMsg.realmSet$price(gift.realmGet$price());
		// image becomes src here; all the other names match.
		giftInMsg.realmSet$src(gift.realmGet$image());
		giftInMsg.realmSet$animType(gift.realmGet$animType());
		giftInMsg.realmSet$special_zip(gift.realmGet$special_zip());
		giftInMsg.realmSet$special_zip_md5(gift.realmGet$special_zip_md5());
		giftInMsg.realmSet$frame_zip(gift.realmGet$frame_zip());
		giftInMsg.realmSet$frame_zip_md5(gift.realmGet$frame_zip_md5());
		giftInMsg.realmSet$frame_num(gift.realmGet$frame_num());
		return giftInMsg;
	}

	/**
	 * Reverse of from: the local giftInMsg is the new Gift and the parameter gift is the source.
	 * Gift fields that GiftInMsg lacks, such as tips and desc, stay null.
	 */
	public static Gift to(GiftInMsg gift) {
		Gift giftInMsg = new Gift();
		giftInMsg.realmSet$id(gift.realmGet$id());
		giftInMsg.realmSet$name(gift.realmGet$name());
		giftInMsg.realmSet$price(gift.realmGet$price());
		// src goes back into image.
		giftInMsg.realmSet$image(gift.realmGet$src());
		giftInMsg.realmSet$animType(gift.realmGet$animType());
		giftInMsg.realmSet$special_zip(gift.realmGet$special_zip());
		giftInMsg.realmSet$special_zip_md5(gift.realmGet$special_zip_md5());
		giftInMsg.realmSet$frame_zip(gift.realmGet$frame_zip());
		giftInMsg.realmSet$frame_zip_md5(gift.realmGet$frame_zip_md5());
		giftInMsg.realmSet$frame_num(gift.realmGet$frame_num());
		return giftInMsg;
	}

	/**
	 * Accessors read or write the field of the same name with no checks, and from and to use only
	 * these.
	 */
	@Override
	public String realmGet$animType() {
		return animType;
	}

	@Override
	public String realmGet$frame_num() {
		return frame_num;
	}

	@Override
	public String realmGet$frame_zip() {
		return frame_zip;
	}

	@Override
	public String realmGet$frame_zip_md5() {
		return frame_zip_md5;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public int realmGet$price() {
		return price;
	}

	@Override
	public String realmGet$special_zip() {
		return special_zip;
	}

	@Override
	public String realmGet$special_zip_md5() {
		return special_zip_md5;
	}

	@Override
	public String realmGet$src() {
		return src;
	}

	@Override
	public void realmSet$animType(String animType) {
		this.animType = animType;
	}

	@Override
	public void realmSet$frame_num(String frame_num) {
		this.frame_num = frame_num;
	}

	@Override
	public void realmSet$frame_zip(String frame_zip) {
		this.frame_zip = frame_zip;
	}

	@Override
	public void realmSet$frame_zip_md5(String frame_zip_md5) {
		this.frame_zip_md5 = frame_zip_md5;
	}

	@Override
	public void realmSet$id(String id) {
		this.id = id;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$price(int price) {
		this.price = price;
	}

	@Override
	public void realmSet$special_zip(String special_zip) {
		this.special_zip = special_zip;
	}

	@Override
	public void realmSet$special_zip_md5(String special_zip_md5) {
		this.special_zip_md5 = special_zip_md5;
	}

	@Override
	public void realmSet$src(String src) {
		this.src = src;
	}

}
