// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.UUID;

/** The stand-in's message. Serialized, its attachment travels as toJson(false) and comes back through the registered parser. */
public class IMMessageImpl implements IMMessage {
    private static final long serialVersionUID = 1L;

    String uuid = UUID.randomUUID().toString();
    String sessionId;
    SessionTypeEnum sessionType;
    MsgTypeEnum msgType;
    String content;
    String fromAccount;
    String fromNick;
    MsgStatusEnum status = MsgStatusEnum.sending;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    long time;
    Map<String, Object> localExtension;
    CustomMessageConfig config;
    String env;
    transient MsgAttachment attachment;
    private String attachmentJson;
    transient boolean unread;

    public IMMessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                         MsgAttachment attachment, CustomMessageConfig config) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.config = config;
        this.fromAccount = InProcessIM.currentAccount();
    }

    public String getUuid() { return uuid; }

    public String getSessionId() { return sessionId; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    public MsgTypeEnum getMsgType() { return msgType; }

    public String getFromAccount() { return fromAccount; }

    public void setFromAccount(String account) { fromAccount = account; }

    public String getFromNick() { return fromNick; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public MsgAttachment getAttachment() { return attachment; }

    public MsgStatusEnum getStatus() { return status; }

    public void setStatus(MsgStatusEnum status) { this.status = status; }

    public MsgDirectionEnum getDirect() { return direct; }

    public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public Map<String, Object> getLocalExtension() { return localExtension; }

    public void setLocalExtension(Map<String, Object> ext) { localExtension = ext; }

    public CustomMessageConfig getConfig() { return config; }

    public void setConfig(CustomMessageConfig config) { this.config = config; }

    public void setEnv(String env) { this.env = env; }

    private void writeObject(ObjectOutputStream out) throws IOException {
        attachmentJson = attachment == null ? null : attachment.toJson(false);
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        attachment = InProcessIM.parse(attachmentJson);
    }

    @Override
    public String toString() {
        return "IMMessage{" + uuid + " " + sessionType + ":" + sessionId + " " + direct + " from=" + fromAccount
                + " " + msgType + " " + status + " t=" + time + " content=" + content + " attachment=" + attachment + "}";
    }
}
