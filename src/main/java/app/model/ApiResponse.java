package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * An answer whose data is a plain string (read from the whole body).
 */
public class ApiResponse {
    @SerializedName("code")
    public int code;
    @SerializedName("info")
    public String info;
    @SerializedName("data")
    public String data;
}
