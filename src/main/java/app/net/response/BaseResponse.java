/*
 * Gson-mapped envelope of a server reply. code decides how ResponseMapper treats it, info is the
 * error text, data is the payload, and the remaining fields carry dialog details for certain error
 * codes.
 */
package app.net.response;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogBenned;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

/**
 * Base server response
 */
public class BaseResponse<T> {
    /**
     * 0 means success; ResponseMapper treats every other value as an error.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("info")
    public String info;
    @SerializedName("data")
    public T data;

    @SerializedName("content")
    public String content;

    /**
     * ResponseMapper reads content and button for code 202, dataErr for 207 and bennedErr for 308.
     */
    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("data_err")
    public ErrorDialogInfo  dataErr;

    @SerializedName("benned_err")
    public ErrorDialogBenned  bennedErr;

}
