/*
 * Plain Gson holder for a recharge prompt: content text, a ButtonInfo and a money string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class RechargeInfo {

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("money")
    public String money;

}
