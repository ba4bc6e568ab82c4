package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/** Whether the user may send in a room ("allowed" 0 = no), with the reason and its buttons. */
public class SendMsgInfo extends RealmObject implements Serializable {

    @SerializedName("allowed")
    public int allowed;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("buttons")
    public RealmList<ButtonInfo> buttons;

    public SendMsgInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
