package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A page address the server answers with.
 */
public class UrlInfo {
    @SerializedName("url")
    public String url;
}
