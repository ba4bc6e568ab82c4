/*
 * Wraps the data array of ContentItem entries from one JSON response.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentListResponse {

    @SerializedName("data")
    public List<ContentItem> data;
}
