package app.model;

import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// A user's live room ("live" of a user's info); Realm table "UserInfo_Live".
public class LiveRoom extends RealmObject {

    @SerializedName("xingguang")
    public AnchorInfo xingguang;

    @SerializedName("status")
    public int status;

    @SerializedName("ID")
    public String id;

    @SerializedName("live_category")
    public String liveCategory;

    @SerializedName("roomcode")
    public String roomcode;

    @SerializedName("msgroomid")
    public String msgroomid;

    @SerializedName("playaddr")
    public String playaddr;

    public LiveRoom() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public AnchorInfo getXingguang() {
        return xingguang;
    }

    public void setXingguang(AnchorInfo xingguang) {
        this.xingguang = xingguang;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLiveState() {
        return getStatus();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveCategory() {
        return liveCategory;
    }

    public void setLiveCategory(String liveCategory) {
        this.liveCategory = liveCategory;
    }

    public String getRoomcode() {
        return roomcode;
    }

    public void setRoomcode(String roomcode) {
        this.roomcode = roomcode;
    }

    public String getMsgroomid() {
        return msgroomid;
    }

    public void setMsgroomid(String msgroomid) {
        this.msgroomid = msgroomid;
    }

    public String getPlayaddr() {
        return playaddr;
    }

    public void setPlayaddr(String playaddr) {
        this.playaddr = playaddr;
    }
}
