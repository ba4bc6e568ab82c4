/*
 * Gson model pairing a tag value with its text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class LabeledTag {

    @SerializedName("tag")
    public String tag;

    @SerializedName("text")
    public String text;
}
