package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/** A dialog button sent by the server: text, colours and the action uri in "tag". */
public class ButtonInfo extends RealmObject implements Serializable {

    @SerializedName("text")
    public String text;

    @SerializedName("text_color")
    public String text_color;

    @SerializedName("background_color")
    public String background_color;

    @SerializedName("tag")
    public String tag;

    public ButtonInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$text() {
        return this.text;
    }

    public String realmGet$text_color() {
        return this.text_color;
    }

    public String realmGet$background_color() {
        return this.background_color;
    }

    public String realmGet$tag() {
        return this.tag;
    }
}
