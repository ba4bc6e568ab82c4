package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * Presents a Gson-parsed recent-chat entry as a NIM RecentContact. Every contact is reported as a
 * P2P text session with status success, whatever the entry holds.
 */
public class UserRecentInfo implements RecentContact {

    @SerializedName("userid")
    public String userid;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("lastmsg")
    public String lastmsg;
    @SerializedName("lasttime")
    public String lasttime;
    @SerializedName("unreadmsgnum")
    public String unreadmsgnum;
    @SerializedName("gender")
    public String gender;
    @SerializedName("username")
    public String username;

    @Override
    public String getContactId() {
        return userid;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    public String getFromAccount() {
        return userid;
    }

    @Override
    public String getContent() {
        return lastmsg;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return MsgStatusEnum.success;
    }

    @Override
    public long getTime() {
        // Throws NumberFormatException if lasttime is null, empty or not a whole number.
        return Long.parseLong(lasttime);
    }

    @Override
    public long getTag() {
        return 0;
    }

    @Override
    public String getFromNick() {
        return nickname;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    @Override
    public int getUnreadCount() {
        // Same rule as getTime: a null or non-numeric unreadmsgnum throws NumberFormatException
        // rather than giving 0.
        return Integer.parseInt(unreadmsgnum);
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.text;
    }

    /**
     * Tag writes are dropped, so getTag always returns 0.
     */
    @Override
    public void setTag(long tag) {

    }

    /**
     * Extension, message status and last message are never stored, so these setters have no effect
     * and setLastMsg always returns false.
     */
    @Override
    public void setExtension(Map<String, Object> extension) {

    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatusEnum) {

    }

    @Override
    public boolean setLastMsg(IMMessage imMessage) {
        return false;
    }

    @Override
    public String getRecentMessageId() {
        return null;
    }
}
