/*
 * Gson-mapped message under command ENTER_SCENE with a raw scene string, which SceneEnum.getEnum
 * can turn into a constant.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SceneMsg extends BaseCustomMsg {

    @SerializedName("scene")
    public String scene;

    public SceneMsg() {
        super("ENTER_SCENE");
    }
}
