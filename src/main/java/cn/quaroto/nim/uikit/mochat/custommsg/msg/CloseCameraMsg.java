package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * The peer closed the camera ("endcamera"); no field of it is read.
 */
public class CloseCameraMsg extends BaseCustomMsg {

    public CloseCameraMsg() {
        super("endcamera");
    }
}
