/*
 * Gson envelope reading a VoiceSeat list under a "data" key instead of "list".
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceSeatListWrapper {
    @SerializedName("data")
    public List<VoiceSeat> data;
}
