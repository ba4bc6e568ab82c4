/*
 * Realm and Gson model of a user's call and message acceptance and message charge settings.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AcceptSettings extends RealmObject {
    @PrimaryKey@Expose
    public long recordId;
    @SerializedName("userid")
    public String userId;
    @SerializedName("callaccept")
    public int callAccept;
    @SerializedName("msgaccept")
    public int msgAccept;
    @SerializedName("msgcharge")
    public int msgCharge;


    /**
     * Fixes the primary key at 1, so every instance has the same key and at most one settings row
     * can exist.
     */
    public AcceptSettings(){
        recordId = 1;
    }

    public void setCallAccept(int callAccept) {
        this.callAccept = callAccept;
    }

    public void setMsgAccept(int msgAccept) {
        this.msgAccept = msgAccept;
    }

    public void setMsgCharge(int msgCharge) {
        this.msgCharge = msgCharge;
    }
}
