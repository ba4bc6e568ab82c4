package com.dalretec.modellib.data.model.msg;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/** A button of a send-permission answer (Realm model, proxy com_dalretec_modellib_data_model_msg_SendMsgBtnInfoRealmProxy). */
public class SendMsgBtnInfo extends RealmObject {

    public SendMsgBtnInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
