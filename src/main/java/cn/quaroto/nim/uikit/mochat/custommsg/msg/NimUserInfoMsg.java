/*
 * Message under command NIM_USER_INFO_DATA holding a UserInfo2.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import app.model.UserInfo2;

public class NimUserInfoMsg extends BaseCustomMsg {

    public UserInfo2 otherUser;

    public NimUserInfoMsg() {
        super("NIM_USER_INFO_DATA");
    }
}
