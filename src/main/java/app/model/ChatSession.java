package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.ChatSessionRealmInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A stored chat session. Several interface accessors use fields with other names: getRank and
 * setRank use unread, getLevel and setLevel use nimUnread, getNickname and setNickname use dot,
 * and getTagList and setTagList use roomIdList.
 */
public class ChatSession extends RealmObject implements ChatSessionRealmInterface{
    @SerializedName("target")
    public String target;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("unread")
    public int unread;

    @SerializedName("is_their")
    public String isTheir;

    @SerializedName("roomid")
    public String roomid;

    @SerializedName("nimUnread")
    public int nimUnread;

    @SerializedName("dot")
    public String dot;

    @SerializedName("roomid_list")
    public RealmList<String> roomIdList;

    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$subtitle() {
        return this.subtitle;
    }

    @Override
    public String realmGet$target() {
        return this.target;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public void realmSet$target(String value) {
        this.target = value;
    }

    @Override
    public RealmList getTagList() {
        return roomIdList;
    }

    /**
     * setSummary writes roomid, which getDescription returns. getSummary returns isTheir, which
     * setDescription writes.
     */
    @Override
    public void setSummary(String summary) {
        this.roomid = summary;
    }

    @Override
    public String getNickname() {
        return this.dot;
    }

    @Override
    public String getSummary() {
        return this.isTheir;
    }

    @Override
    public int getLevel() {
        return this.nimUnread;
    }

    @Override
    public int getRank() {
        return this.unread;
    }

    @Override
    public void setNickname(String nickname) {
        this.dot = nickname;
    }

    @Override
    public void setRank(int unread) {
        this.unread = unread;
    }

    @Override
    public void setTagList(RealmList roomIdList) {
        this.roomIdList = roomIdList;
    }

    @Override
    public void setDescription(String is_their) {
        this.isTheir = is_their;
    }

    @Override
    public String getDescription() {
        return this.roomid;
    }

    @Override
    public void setLevel(int nimUnread) {
        this.nimUnread = nimUnread;
    }
}
