// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.util.Map;

/** Exactly the 17 methods app's UserRecentInfo overrides. */
public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getContent();

    MsgStatusEnum getMsgStatus();

    long getTime();

    long getTag();

    String getFromNick();

    Map<String, Object> getExtension();

    int getUnreadCount();

    MsgTypeEnum getMsgType();

    void setTag(long tag);

    void setExtension(Map<String, Object> extension);

    MsgAttachment getAttachment();

    void setMsgStatus(MsgStatusEnum status);

    boolean setLastMsg(IMMessage message);

    String getRecentMessageId();
}
