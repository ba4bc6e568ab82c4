/*
 * One id-and-content pair, used as the element of ContentListResponse's data list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ContentItem {

    @SerializedName("id")
    public String id;

    @SerializedName("content")
    public String content;
}
