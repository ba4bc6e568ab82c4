package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * A morning/evening greeting card (rose button on a profile).
 */
public class Greeting extends BaseCustomMsg {

    @SerializedName("src")
    public String src;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    public Greeting() {
        super("GREETINGS");
    }
}
