package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** The send-permission answer of a chat message (Realm model, proxy com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy). */
public class ChatRequest_SendMsg extends RealmObject {

    public ChatRequest_SendMsg() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
