/*
 * Holds one side of a pairing in LiveAdInfo, through its our and enemy fields: a name, a user id,
 * an integer value and colour strings for the name and the value. Gson fills it by the
 * @SerializedName keys. As a RealmObject it can be stored as a linked row, and its
 * realmGet$/realmSet$ pairs touch the field on a plain instance while a managed proxy redirects
 * them to the database.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_live_PkUserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PkUserInfo extends RealmObject implements Serializable, com_dalretec_modellib_data_model_live_PkUserInfoRealmProxyInterface {

    @SerializedName("nickname")
    public String nickname;
    @SerializedName("userid")
    public String userid;
    /**
     * data is an int, so a missing key leaves 0.
     */
    @SerializedName("data")
    public int data;
    @SerializedName("nickname_color")
    public String nickname_color;
    @SerializedName("data_color")
    public String data_color;

    /**
     * For a managed proxy this binds the Realm context first; a plain instance skips it.
     */
    public PkUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public int realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$nickname_color() {
        return nickname_color;
    }

    @Override
    public String realmGet$data_color() {
        return data_color;
    }


    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$data(int data) {
        this.data = data;
    }

    @Override
    public void realmSet$nickname_color(String nickname_color) {
        this.nickname_color = nickname_color;
    }

    @Override
    public void realmSet$data_color(String data_color) {
        this.data_color = data_color;
    }
}
