/*
 * Gson maps a response holding just an integer code and info text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("code")
    public int code;

    @SerializedName("info")
    public String info;
}
