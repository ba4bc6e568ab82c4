/*
 * Gson envelope unwrapping the "data" array into LiveRoomInfo rooms.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRoomListResponse {
    @SerializedName("data")
    public List<LiveRoomInfo> data;
}
