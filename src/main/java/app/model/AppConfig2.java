package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The backup list of API hosts.
 */
public class AppConfig2 {
    @SerializedName("hosts")
    public List<String> hosts;
}
