/*
 * Carries three integer admin and freeze values, read by Gson from the keys freeze_action,
 * freeze_user and isadmin. They are stored as a Realm object and read and written directly through
 * AdminStatusRealmInterface.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.model2.AdminStatusRealmInterface;
import io.realm.RealmObject;

public class AdminStatus extends RealmObject implements AdminStatusRealmInterface {
    @SerializedName("freeze_action")
    public int freezeAction;

    @SerializedName("freeze_user")
    public int freezeUser;

    @SerializedName("isadmin")
    public int isAdmin;

    @Override
    public int getFreezeUser() {
        return freezeUser;
    }

    @Override
    public void setAdmin(int admin) {
        isAdmin = admin;
    }

    /**
     * getAdmin and setAdmin both work on isAdmin, the field behind the "isadmin" key.
     */
    @Override
    public int getAdmin() {
        return isAdmin;
    }

    @Override
    public int getFreezeAction() {
        return freezeAction;
    }

    @Override
    public void setFreezeAction(int freezeAction) {
        this.freezeAction = freezeAction;
    }


    @Override
    public void setFreezeUser(int freezeUser) {
        this.freezeUser = freezeUser;
    }


}
