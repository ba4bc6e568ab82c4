package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * The anchor ended the live ("LIVE_END"); no field of it is read.
 */
public class LiveCloseMsg extends BaseCustomMsg {

    public LiveCloseMsg() {
        super("LIVE_END");
    }
}
