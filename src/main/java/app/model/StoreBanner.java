/*
 * Store banner pair: the link to open and the poster image URL.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class StoreBanner {

    @SerializedName("store_link_url")
    public String storeLinkUrl;

    @SerializedName("store_poster_url")
    public String storePosterUrl;
}
