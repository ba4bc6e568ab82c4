package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * Chat control of a call ("chatctrl"); no field of it is read.
 */
public class ChatctrlMsg extends BaseCustomMsg {

    public ChatctrlMsg() {
        super("chatctrl");
    }
}
