/*
 * Realm and Gson model of a button with title, subtitle and src, with its op value mapped to
 * operation.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ButtonItem extends RealmObject {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("src")
    public String src;

    @SerializedName("op")
    public String operation;
}
