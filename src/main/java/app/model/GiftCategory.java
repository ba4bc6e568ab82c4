/*
 * One named gift category with its gifts, read from category_name and gift_list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.Gift;

import java.util.List;

public class GiftCategory {

    @SerializedName("gift_list")
    public List<Gift> giftList;

    @SerializedName("category_name")
    public String categoryName;
}
