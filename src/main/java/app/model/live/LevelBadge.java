/*
 * Gson model of a level badge. The level, name and value are strings, and there is a normal icon
 * and a small one.
 */
package app.model.live;

import com.google.gson.annotations.SerializedName;

public class LevelBadge {
    @SerializedName("level")
    public String level;
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("icon")
    public String icon;
    @SerializedName("icon_s")
    public String iconSmall;
}
