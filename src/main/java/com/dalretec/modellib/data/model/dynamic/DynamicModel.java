/*
 * Holds one record that Gson fills from JSON and that Realm can persist as a RealmObject. It links
 * to two BlogLabelInfo objects, a list of Photo objects and a list of BlogCommentInfo objects. Its
 * pictures are kept both as a single String and as a list of Strings. As a Cascadable it offers
 * cascadeDelete, which here removes only this object. Each field has a realmGet$/realmSet$ pair
 * required by DynamicModelRealmInterface.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import app.cache.Cascadable;
import app.model.Photo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.model2.DynamicModelRealmInterface;

import java.io.Serializable;

public class DynamicModel extends RealmObject implements Cascadable, Serializable, DynamicModelRealmInterface {

    @SerializedName("userid")
    public String userid;
    /**
     * charm and tuhao link to BlogLabelInfo Realm objects, the same type that BlogCommentInfo uses
     * for its own charm and tuhao.
     */
    @SerializedName("charm")
    public BlogLabelInfo charm;
    @SerializedName("tuhao")
    public BlogLabelInfo tuhao;

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("description")
    public String description;
    /**
     * pictures is a single String, while picturelist below is a RealmList<String>. Gson fills each
     * one only from its own key, so one can be null while the other is set.
     */
    @SerializedName("pictures")
    public String pictures;
    @SerializedName("lasttime")
    public String lasttime;
    @SerializedName("city")
    public String city;
    /**
     * views and comments are Strings, while praises and shares below are ints. A missing views key
     * therefore gives null, but a missing praises key gives 0.
     */
    @SerializedName("views")
    public String views;
    @SerializedName("comments")
    public String comments;
    @SerializedName("blogid")
    public String blogid;
    @SerializedName("age")
    public String age;
    @SerializedName("username")
    public String username;
    @SerializedName("vip")
    public String vip;
    @SerializedName("picturelist")
    public RealmList<String> picturelist;

    /**
     * These int fields read as 0 when their keys are missing, so a 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("isfollowed")
    public int isfollowed;
    @SerializedName("gender")
    public int gender;
    @SerializedName("locked")
    public int locked;
    @SerializedName("praises")
    public int praises;
    @SerializedName("shares")
    public int shares;
    @SerializedName("praised")
    public int praised;

    @SerializedName("video_url")
    public String video_url;
    /**
     * Gson rejects a fractional JSON value for this int field rather than rounding it.
     */
    @SerializedName("video_time")
    public int video_time;
    @SerializedName("tags")
    public RealmList<Photo> tags;
    /**
     * When this object is copied into Realm, its linked comments go with it, but cascadeDelete
     * below does not remove them.
     */
    @SerializedName("blog_comment")
    public RealmList<BlogCommentInfo> blog_comment;
    /**
     * The key is exactly "isAdd", and as a primitive boolean the field is false when the key is
     * absent.
     */
    @SerializedName("isAdd")
    public boolean isAdd;

    /**
     * The Java name differs from the JSON key, so the accessors for this field are named after
     * videoRateText.
     */
    @SerializedName("video_rate_text")
    public String videoRateText;

    /**
     * Only a Realm proxy subclass passes the instanceof test; new DynamicModel() skips the
     * injection and stays unmanaged.
     */
    public DynamicModel() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls deleteFromRealm on this object alone. Entries in charm, tuhao, tags and blog_comment
     * are links to other objects and are not deleted here. As with any Realm delete, this must run
     * on a managed object inside a write transaction.
     */
    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }

    @Override
    public String realmGet$age() {
        return age;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public RealmList realmGet$blog_comment() {
        return blog_comment;
    }

    @Override
    public String realmGet$blogid() {
        return blogid;
    }

    @Override
    public BlogLabelInfo realmGet$charm() {
        return charm;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$comments() {
        return comments;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public boolean realmGet$isAdd() {
        return isAdd;
    }

    @Override
    public int realmGet$isfollowed() {
        return isfollowed;
    }

    @Override
    public String realmGet$lasttime() {
        return lasttime;
    }

    @Override
    public int realmGet$locked() {
        return locked;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    /**
     * Returns the raw RealmList type the interface uses; the String element type comes only from
     * the field declaration.
     */
    @Override
    public RealmList realmGet$picturelist() {
        return picturelist;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public int realmGet$praised() {
        return praised;
    }

    @Override
    public int realmGet$praises() {
        return praises;
    }

    @Override
    public int realmGet$shares() {
        return shares;
    }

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
    public String realmGet$videoRateText() {
        return videoRateText;
    }

    @Override
    public int realmGet$video_time() {
        return video_time;
    }

    @Override
    public String realmGet$video_url() {
        return video_url;
    }

    @Override
    public String realmGet$views() {
        return views;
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

    /**
     * The raw list is stored as RealmList<BlogCommentInfo> without an element check, so callers
     * must pass a list that holds only BlogCommentInfo objects.
     */
    @Override
    public void realmSet$blog_comment(RealmList blog_comment) {
        this.blog_comment = blog_comment;
    }

    @Override
    public void realmSet$blogid(String blogid) {
        this.blogid = blogid;
    }

    @Override
    public void realmSet$charm(BlogLabelInfo charm) {
        this.charm = charm;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$isAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    @Override
    public void realmSet$isfollowed(int isfollowed) {
        this.isfollowed = isfollowed;
    }

    @Override
    public void realmSet$lasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    @Override
    public void realmSet$locked(int locked) {
        this.locked = locked;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * This is the same unchecked assignment as for blog_comment, so the list must hold only
     * Strings.
     */
    @Override
    public void realmSet$picturelist(RealmList picturelist) {
        this.picturelist = picturelist;
    }

    @Override
    public void realmSet$pictures(String pictures) {
        this.pictures = pictures;
    }

    @Override
    public void realmSet$praised(int praised) {
        this.praised = praised;
    }

    @Override
    public void realmSet$praises(int praises) {
        this.praises = praises;
    }

    @Override
    public void realmSet$shares(int shares) {
        this.shares = shares;
    }

    /**
     * The raw type is assigned to RealmList<Photo> unchecked, so the list must hold only Photo
     * objects.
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

    @Override
    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    @Override
    public void realmSet$video_time(int video_time) {
        this.video_time = video_time;
    }

    @Override
    public void realmSet$video_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public void realmSet$views(String views) {
        this.views = views;
    }

    /**
     * Every field above has exactly one realmGet$/realmSet$ pair in this class, so a new field
     * would add a pair here too.
     */
    @Override
    public void realmSet$vip(String vip) {
        this.vip = vip;
    }
}
