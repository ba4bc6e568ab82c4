/*
 * Holds a small label record of String values that Gson reads from JSON and that Realm can store.
 * BlogCommentInfo and DynamicModel link to it through their charm and tuhao fields.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.model2.BlogLabelInfoRealmInterface;

import java.io.Serializable;

public class BlogLabelInfo extends RealmObject implements Serializable, BlogLabelInfoRealmInterface {

    @SerializedName("name")
    public String name;
    /**
     * level and value are Strings, so ranking or comparing them numerically needs parsing first;
     * icon and icons are separate keys, and both are kept.
     */
    @SerializedName("level")
    public String level;
    @SerializedName("icon")
    public String icon;
    @SerializedName("icons")
    public String icons;
    @SerializedName("value")
    public String value;

    /**
     * A Realm proxy subclass passes the instanceof test; new BlogLabelInfo() stays unmanaged and
     * skips the injection.
     */
    public BlogLabelInfo() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$icons() {
        return icons;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$icons(String icons) {
        this.icons = icons;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Like every setter here, it only assigns the field on an unmanaged instance and does not
     * validate the value.
     */
    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
