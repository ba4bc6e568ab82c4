package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import app.chat.model.ChatMessageData;

/**
 * A text message ("TEXT"); with text_ext "CUSTOM_BOX" (or cmd "CUSTOM_BOX") it carries a server dialog.
 */
public class CommonTextMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    @SerializedName("text_ext")
    public String text_ext; // say_hello, LIVE_DICE, CUSTOM_BOX ...

    @SerializedName("true_words")
    public String true_words;

    @SerializedName("datas")
    public ChatMessageData datas;

    @SerializedName("code")
    public String code;

    @SerializedName("data_err")
    public ErrorDialogInfo errorDialogInfo;

    public CommonTextMsg() {
        super("TEXT");
    }
}
