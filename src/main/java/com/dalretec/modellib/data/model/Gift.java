/*
 * Holds one gift's catalog data, which Gson fills from the JSON keys named in @SerializedName and
 * Realm stores, since the class is a RealmObject implementing GiftRealmInterface. Each realmGet$
 * accessor returns its field unchanged, and each realmSet$ accessor stores its argument, so on a
 * plain instance they act like direct field access. GiftInMsg.from reads a Gift only through these
 * accessors, and GiftInMsg.to builds one through the setters. JoinInfo carries a list of them as
 * its top gifts.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.model2.GiftRealmInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 礼物
 */
@SuppressWarnings("all")
public class Gift extends RealmObject implements Serializable, GiftRealmInterface {

	/**
	 * A JSON number; when the key is absent, Gson leaves it at 0.
	 */
	@SerializedName("price")
	public int price;
	/**
	 * GiftInMsg.from does not copy tips, type, tag, multi, multi_amount, limit or desc, so a Gift
	 * rebuilt by GiftInMsg.to has them null or 0.
	 */
	@SerializedName("tips")
	public String tips;
	@SerializedName("type")
	public String type;
	@SerializedName("tag")
	public String tag;
	@SerializedName("multi")
	public String multi;
	@SerializedName("multi_amount")
	public int multi_amount;
	/**
	 * Read from the JSON key kesong, not limit, while the accessor pair uses the name limit.
	 */
	@SerializedName("kesong")
	public String limit;
	@SerializedName("desc")
	public String desc;
	/**
	 * Becomes src in GiftInMsg and comes back here through GiftInMsg.to.
	 */
	@SerializedName("image")
	public String image;
	@SerializedName("name")
	public String name;
	@SerializedName("id")
	public String id;
	@SerializedName("anim_type")
	public String animType;
	/**
	 * Each zip path travels with its md5 field, and GiftInMsg copies both pairs along with
	 * frame_num.
	 */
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
	 * On a Realm proxy the object context is injected first; a plain new Gift skips the branch and
	 * keeps every field at its default.
	 */
	public Gift() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public String realmGet$animType() {
		return animType;
	}

	@Override
	public String realmGet$desc() {
		return desc;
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
	public String realmGet$image() {
		return image;
	}

	@Override
	public String realmGet$limit() {
		return limit;
	}

	@Override
	public String realmGet$multi() {
		return multi;
	}

	@Override
	public int realmGet$multi_amount() {
		return multi_amount;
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
	public String realmGet$tag() {
		return tag;
	}

	@Override
	public String realmGet$tips() {
		return tips;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$animType(String animType) {
		this.animType = animType;
	}

	@Override
	public void realmSet$desc(String desc) {
		this.desc = desc;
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
	public void realmSet$image(String image) {
		this.image = image;
	}

	@Override
	public void realmSet$limit(String limit) {
		this.limit = limit;
	}

	@Override
	public void realmSet$multi(String multi) {
		this.multi = multi;
	}

	@Override
	public void realmSet$multi_amount(int multi_amount) {
		this.multi_amount = multi_amount;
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
	public void realmSet$tag(String tag) {
		this.tag = tag;
	}

	@Override
	public void realmSet$tips(String tips) {
		this.tips = tips;
	}

	@Override
	public void realmSet$type(String type) {
		this.type = type;
	}
}
