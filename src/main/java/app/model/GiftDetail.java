/*
 * Gift description with its info object, an integer type and multi_amount as an int.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.GiftInfo;

public class GiftDetail {
    @SerializedName("multi_amount")
    public int multiAmount;

    @SerializedName("info")
    public GiftInfo info;

    @SerializedName("type")
    public int type;
}
