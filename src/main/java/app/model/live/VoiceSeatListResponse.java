/*
 * Gson envelope unwrapping a "list" array into VoiceSeat entries.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceSeatListResponse {
    @SerializedName("list")
    public List<VoiceSeat> list;
}
