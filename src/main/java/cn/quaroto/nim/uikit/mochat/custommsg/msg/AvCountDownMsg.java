package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * A call count-down ("COUNT_DOWN"); no field of it is read.
 */
public class AvCountDownMsg extends BaseCustomMsg {

    public AvCountDownMsg() {
        super("COUNT_DOWN");
    }
}
