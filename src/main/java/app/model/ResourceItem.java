/*
 * One resource entry: url, status string, an integer order and an id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ResourceItem {

    @SerializedName("url")
    public String url;

    @SerializedName("status")
    public String status;

    @SerializedName("order")
    public int order;

    @SerializedName("id")
    public String id;
}
