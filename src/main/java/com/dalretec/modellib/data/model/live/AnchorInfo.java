/*
 * Holds a title, value, level and icon that Gson reads from JSON and Realm can store as a table;
 * LiveRoomResult's room info carries one in its xingguang field. Each field has a
 * realmGet$/realmSet$ pair. On a plain instance the pair just reads or writes the public field,
 * while a Realm-managed proxy overrides it to use the database.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_live_AnchorInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AnchorInfo extends RealmObject implements Serializable, com_dalretec_modellib_data_model_live_AnchorInfoRealmProxyInterface {

    @SerializedName("title")
    public String title;
    @SerializedName("value")
    public String value;
    @SerializedName("level")
    public int level;
    @SerializedName("icon")
    public String icon;

    /**
     * Realm needs a public no-argument constructor; when the instance is a managed proxy, it binds
     * the proxy to its Realm context first.
     */
    public AnchorInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }
}
