package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import app.cache.Cascadable;
import app.chat.model.ChatInfoWrapper;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/** The chat-room init answer (placeholders, tips, send permission, pinned bubble); cached per "userid". */
public class ChatRequest extends RealmObject implements Serializable, Cascadable {

    @SerializedName("userid")
    public String userid;

    @SerializedName("chat_placeholder")
    public String chat_placeholder;

    @SerializedName("chat_top")
    public String chat_top;

    @SerializedName("chat_screen")
    public String chat_screen;

    @SerializedName("chat_tips")
    public String chatTips;

    @SerializedName("redpack_goldnum_placeholder")
    public String redpack_goldnum_placeholder;

    @SerializedName("redpack_num_placeholder")
    public String redpack_num_placeholder;

    @SerializedName("redpack_remark_placeholder")
    public String redpack_remark_placeholder;

    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    @SerializedName("body")
    public ChatInfoWrapper body;

    public ChatRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void realmSet$userid(String value) {
        this.userid = value;
    }

    @Override
    public void cascadeDelete() {
        if (sendMsg != null) {
            if (sendMsg.button != null) {
                sendMsg.button.deleteFromRealm();
            }
            if (sendMsg.buttons != null) {
                sendMsg.buttons.deleteAllFromRealm();
            }
            sendMsg.deleteFromRealm();
        }
        if (body != null) {
            if (body.info != null) {
                body.info.deleteFromRealm();
            }
            body.deleteFromRealm();
        }
        deleteFromRealm();
    }
}
