/*
 * Gson model of the live home response. It holds user lists for search, nearby top and search top,
 * banner configs, and strings under "rankHead". Any list the JSON omits stays null.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

import app.model.BannerConfig;
import app.model.UserDetail;

import java.util.List;

public class LiveHomeResponse {
    @SerializedName("search")
    public List<UserDetail> searchList;
    @SerializedName("banner")
    public List<BannerConfig> bannerList;
    @SerializedName("nearbyTop")
    public List<UserDetail> nearbyTopList;
    @SerializedName("rankHead")
    public List<String> rankHeadList;
    @SerializedName("searchTop")
    public List<UserDetail> searchTopList;
}
