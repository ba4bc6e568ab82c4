package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** The chat cell settings of a ChatRequest (Realm model, proxy com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy). */
public class ChatRequest_Chatcell extends RealmObject {

    public ChatRequest_Chatcell() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
