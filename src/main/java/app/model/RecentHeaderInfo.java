package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** A recent-chat header entry; Realm table "RecentHeaderInfo" (same shape as ChatSession). */
public class RecentHeaderInfo extends RealmObject {

    @SerializedName("name")
    public String name;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("roomid")
    public String roomid;

    @SerializedName("unread")
    public int unread;

    @SerializedName("nimUnread")
    public int nimUnread;

    @SerializedName("dot")
    public String dot;

    @SerializedName("target")
    public String target;

    @SerializedName("is_their")
    public String isTheir;

    @SerializedName("roomid_list")
    public RealmList<String> roomIdList;

    public RecentHeaderInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$subtitle() {
        return this.subtitle;
    }

    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    public String realmGet$avatar() {
        return this.avatar;
    }

    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    public String realmGet$target() {
        return this.target;
    }

    public void realmSet$target(String value) {
        this.target = value;
    }

    // roomid
    public String getDescription() {
        return this.roomid;
    }

    public void setSummary(String roomid) {
        this.roomid = roomid;
    }

    // is_their
    public String getSummary() {
        return this.isTheir;
    }

    public void setDescription(String isTheir) {
        this.isTheir = isTheir;
    }

    // unread
    public int getRank() {
        return this.unread;
    }

    public void setRank(int unread) {
        this.unread = unread;
    }

    // nimUnread
    public int getLevel() {
        return this.nimUnread;
    }

    public void setLevel(int nimUnread) {
        this.nimUnread = nimUnread;
    }

    // dot
    public String getNickname() {
        return this.dot;
    }

    public void setNickname(String dot) {
        this.dot = dot;
    }

    // roomid_list
    public RealmList<String> getTagList() {
        return this.roomIdList;
    }

    public void setTagList(RealmList<String> roomIdList) {
        this.roomIdList = roomIdList;
    }
}
