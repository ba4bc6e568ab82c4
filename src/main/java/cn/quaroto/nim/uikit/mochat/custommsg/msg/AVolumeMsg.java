package cn.quaroto.nim.uikit.mochat.custommsg.msg;

/**
 * Who is speaking (living_SpeakingUsersReport / living_SpeakingMasterReport) ("living_SpeakingUsersReport"); no field of it is read.
 */
public class AVolumeMsg extends BaseCustomMsg {

    public AVolumeMsg() {
        super("living_SpeakingUsersReport");
    }
}
