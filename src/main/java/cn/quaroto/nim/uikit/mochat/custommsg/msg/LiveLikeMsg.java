/*
 * Field-less message that only passes command Living_Like to the BaseCustomMsg constructor.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

public class LiveLikeMsg extends BaseCustomMsg {

    public LiveLikeMsg() {
        super("Living_Like");
    }
}
