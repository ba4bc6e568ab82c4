/*
 * Wraps the data array of StatusRecord entries from one JSON response.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataListResponse {

    @SerializedName("data")
    public List<StatusRecord> data;
}
