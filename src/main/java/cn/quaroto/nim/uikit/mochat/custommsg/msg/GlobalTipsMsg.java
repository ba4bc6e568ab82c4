package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * A system prompt in the live room ("SYSTEM_PROMPT"); no field of it is read.
 */
public class GlobalTipsMsg extends BaseCustomMsg {

    public GlobalTipsMsg() {
        super("SYSTEM_PROMPT");
    }
}
