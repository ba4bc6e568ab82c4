package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** The sender side of a ChatRequest chat cell (Realm model, proxy com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy). */
public class ChatRequest_Chatcell_CellFrom extends RealmObject {

    public ChatRequest_Chatcell_CellFrom() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
