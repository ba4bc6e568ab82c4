/*
 * Response for a full-screen ad: an error string, the ad id and its target.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class FullscreenAd {

    @SerializedName("error")
    public String error;

    @SerializedName("fullscreenid")
    public String fullscreenId;

    @SerializedName("target")
    public String target;
}
