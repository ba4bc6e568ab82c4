/*
 * Gson model of a floating ad, with id mapped to adId, plus its action string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class FloatAd {

    @SerializedName("id")
    public String adId;

    @SerializedName("action")
    public String action;

}
