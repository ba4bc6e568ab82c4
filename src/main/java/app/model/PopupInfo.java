/*
 * Popup content text plus one LabeledTag button, filled by Gson.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PopupInfo {

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public LabeledTag button;
}
