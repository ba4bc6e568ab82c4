package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * The anchor is back in the live room ("LIVING_BACK"); no field of it is read.
 */
public class LiveBackMsg extends BaseCustomMsg {

    public LiveBackMsg() {
        super("LIVING_BACK");
    }
}
