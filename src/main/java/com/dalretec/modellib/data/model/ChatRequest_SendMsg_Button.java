package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** The button of a ChatRequest send-permission answer (Realm model, proxy com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxy). */
public class ChatRequest_SendMsg_Button extends RealmObject {

    public ChatRequest_SendMsg_Button() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
