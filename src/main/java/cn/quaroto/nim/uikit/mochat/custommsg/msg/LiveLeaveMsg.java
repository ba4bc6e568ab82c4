/*
 * Field-less message that only passes command LIVING_LEAVE to the BaseCustomMsg constructor.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * 在线用户列表更新通知(人员退出)
 */
public class LiveLeaveMsg extends BaseCustomMsg {

    public LiveLeaveMsg() {
        super("LIVING_LEAVE");
    }



}
