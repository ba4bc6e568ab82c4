/*
 * Realm and Gson model of morning and night greeting texts, plus an attached ButtonItem.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GreetingConfig extends RealmObject {

    @SerializedName("goodmorning")//早安问候
    public String goodMorning;

    @SerializedName("goodnight")//晚安问候
    public String goodNight;

    @SerializedName("button")
    public ButtonItem button;
}
