/*
 * Gson holder that maps the JSON float_ad object to a FloatAd.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class AdConfig {
    @SerializedName("float_ad")
    public FloatAd floatAd;
}
