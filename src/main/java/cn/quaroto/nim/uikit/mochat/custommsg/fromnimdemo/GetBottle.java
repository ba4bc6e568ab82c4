package cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;

/**
 * A drift bottle picked up ("DRIFT_BOTTLE"); no field of it is read.
 */
public class GetBottle extends BaseCustomMsg {

    public GetBottle() {
        super("DRIFT_BOTTLE");
    }
}
