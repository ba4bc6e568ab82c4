/*
 * Holds seven String values that Gson reads from JSON and that Realm can store, since the class
 * extends RealmObject. Each field has its own realmGet$/realmSet$ pair required by
 * WxpayArgsRealmInterface. On an unmanaged instance these only read or write the field, so the
 * public fields and the accessors see the same data.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.model2.WxpayArgsRealmInterface;

import java.io.Serializable;

public class WxpayArgs extends RealmObject implements Serializable, WxpayArgsRealmInterface {

    @SerializedName("noncestr")
    public String noncestr;
    @SerializedName("sign")
    public String sign;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("partnerid")
    public String partnerid;
    @SerializedName("prepayid")
    public String prepayid;
    @SerializedName("appid")
    public String appid;
    @SerializedName("package")
    public String packageX;

    /**
     * Only a Realm proxy subclass passes the instanceof test; an object made with new WxpayArgs()
     * is unmanaged and skips the injection.
     */
    public WxpayArgs() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$appid() { return appid; }

    @Override
    public void realmSet$appid(String value) { appid = value; }

    @Override
    public String realmGet$noncestr() { return noncestr; }

    @Override
    public void realmSet$noncestr(String value) { noncestr = value; }

    @Override
    public String realmGet$sign() { return sign; }

    @Override
    public void realmSet$sign(String value) { sign = value; }

    @Override
    public String realmGet$timestamp() { return timestamp; }

    @Override
    public void realmSet$timestamp(String value) { timestamp = value; }

    @Override
    public String realmGet$partnerid() { return partnerid; }

    @Override
    public void realmSet$partnerid(String value) { partnerid = value; }

    @Override
    public String realmGet$prepayid() { return prepayid; }

    @Override
    public void realmSet$prepayid(String value) { prepayid = value; }

    @Override
    public String realmGet$packageX() { return packageX; }

    @Override
    public void realmSet$packageX(String value) { packageX = value; }
}
