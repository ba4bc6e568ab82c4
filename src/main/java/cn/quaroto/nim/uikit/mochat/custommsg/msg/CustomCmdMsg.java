package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * A bare command (JOIN_CONNECTION, Living_Reconnect, room kick-outs ...).
 */
public class CustomCmdMsg extends BaseCustomMsg {

    public CustomCmdMsg(String cmd) {
        super(cmd);
    }
}
