/*
 * Holds one record that Gson fills from JSON and that Realm can persist as a RealmObject. Besides
 * its own author and text fields, it links to two BlogLabelInfo objects and a list of Photo
 * objects, and it carries a flat group of replyto_ strings. Every field has one
 * realmGet$/realmSet$ pair required by BlogCommentInfoRealmInterface; on an unmanaged instance
 * each accessor only reads or writes its field.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import app.model.Photo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.model2.BlogCommentInfoRealmInterface;

import java.io.Serializable;

public class BlogCommentInfo extends RealmObject implements Serializable, BlogCommentInfoRealmInterface {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    /**
     * age is a String, not a number, so any arithmetic needs parsing first and a null check for
     * when the key is absent.
     */
    @SerializedName("age")
    public String age;
    /**
     * gender is a primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("gender")
    public int gender;
    /**
     * charm and tuhao both point to separate BlogLabelInfo Realm objects, so the JSON under each
     * key is parsed into that one type.
     */
    @SerializedName("charm")
    public BlogLabelInfo charm;
    @SerializedName("tuhao")
    public BlogLabelInfo tuhao;
    /**
     * Realm can only hold model classes or supported values in a RealmList, so Photo has to be a
     * Realm model for this list to be stored.
     */
    @SerializedName("tags")
    public RealmList<Photo> tags;


    @SerializedName("vip")
    public String vip;
    @SerializedName("userid")
    public String userid;
    @SerializedName("dateline")
    public String dateline;
    @SerializedName("content")
    public String content;
    @SerializedName("username")
    public String username;
    @SerializedName("blog_id")
    public String blog_id;

    /**
     * floor, ispraises and praises_num are kept as Strings, so any numeric use of them needs
     * parsing and a null check.
     */
    @SerializedName("floor")
    public String floor;

    @SerializedName("ispraises")
    public String ispraises;

    @SerializedName("praises_num")
    public String praises_num;
    /**
     * The replyto_ fields are plain Strings taken from this record's JSON, not a link to another
     * BlogCommentInfo, and they stay null when their keys are missing.
     */
    @SerializedName("replyto_dateline")
    public String replyto_dateline;
    @SerializedName("replyto_id")
    public String replyto_id;
    @SerializedName("replyto_userid")
    public String replyto_userid;
    @SerializedName("replyto_nickname")
    public String replyto_nickname;
    @SerializedName("replyto_content")
    public String replyto_content;
    @SerializedName("replyto_floor")
    public String replyto_floor;

    /**
     * The instanceof test is true only for a Realm proxy subclass; new BlogCommentInfo() skips the
     * injection and yields an unmanaged object.
     */
    public BlogCommentInfo() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The accessors below are ordered by name, not by field order; each pairs with exactly one
     * field and does nothing else.
     */
    @Override
    public String realmGet$age() {
        return age;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$blog_id() {
        return blog_id;
    }

    @Override
    public BlogLabelInfo realmGet$charm() {
        return charm;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$dateline() {
        return dateline;
    }

    @Override
    public String realmGet$floor() {
        return floor;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$ispraises() {
        return ispraises;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$praises_num() {
        return praises_num;
    }

    @Override
    public String realmGet$replyto_content() {
        return replyto_content;
    }

    @Override
    public String realmGet$replyto_dateline() {
        return replyto_dateline;
    }

    @Override
    public String realmGet$replyto_floor() {
        return replyto_floor;
    }

    @Override
    public String realmGet$replyto_id() {
        return replyto_id;
    }

    @Override
    public String realmGet$replyto_nickname() {
        return replyto_nickname;
    }

    @Override
    public String realmGet$replyto_userid() {
        return replyto_userid;
    }

    /**
     * Returns the raw RealmList type the interface uses; the Photo element type comes only from
     * the field's declaration.
     */
    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public BlogLabelInfo realmGet$tuhao() {
        return tuhao;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public String realmGet$vip() {
        return vip;
    }

    @Override
    public void realmSet$age(String age) {
        this.age = age;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$blog_id(String blog_id) {
        this.blog_id = blog_id;
    }

    @Override
    public void realmSet$charm(BlogLabelInfo charm) {
        this.charm = charm;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$dateline(String dateline) {
        this.dateline = dateline;
    }

    @Override
    public void realmSet$floor(String floor) {
        this.floor = floor;
    }

    /**
     * Takes a primitive int to match the field, so this setter has no null case.
     */
    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$ispraises(String ispraises) {
        this.ispraises = ispraises;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$praises_num(String praises_num) {
        this.praises_num = praises_num;
    }

    @Override
    public void realmSet$replyto_content(String replyto_content) {
        this.replyto_content = replyto_content;
    }

    @Override
    public void realmSet$replyto_dateline(String replyto_dateline) {
        this.replyto_dateline = replyto_dateline;
    }

    @Override
    public void realmSet$replyto_floor(String replyto_floor) {
        this.replyto_floor = replyto_floor;
    }

    @Override
    public void realmSet$replyto_id(String replyto_id) {
        this.replyto_id = replyto_id;
    }

    @Override
    public void realmSet$replyto_nickname(String replyto_nickname) {
        this.replyto_nickname = replyto_nickname;
    }

    @Override
    public void realmSet$replyto_userid(String replyto_userid) {
        this.replyto_userid = replyto_userid;
    }

    /**
     * The raw RealmList argument is assigned to the RealmList<Photo> field without an element
     * check, so callers must pass a list that holds only Photo objects.
     */
    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$tuhao(BlogLabelInfo tuhao) {
        this.tuhao = tuhao;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    /**
     * Every field above has one matching realmGet$/realmSet$ pair, so a new field would follow the
     * same pattern here.
     */
    @Override
    public void realmSet$vip(String vip) {
        this.vip = vip;
    }
}
