package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * A gift danmu message ("DANMU_GIFT").
 */
public class GiftBarrageMsg extends BarrageMsg {

    public GiftBarrageMsg(String cmd) {
        super(cmd);
    }
}
