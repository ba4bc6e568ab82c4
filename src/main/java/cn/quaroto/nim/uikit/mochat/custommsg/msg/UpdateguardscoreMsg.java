/*
 * Gson-mapped message under command updateguardscore with a user id and an integer guard score.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UpdateguardscoreMsg extends BaseCustomMsg {

    @SerializedName("userid")
    public String userid;


    @SerializedName("guardscore")
    public int guardscore;

    public UpdateguardscoreMsg() {
        super("updateguardscore");
    }

    /**
     * Prints only the two fields, for example UpdateguardscoreMsg{userid='7', guardscore=3}, and
     * leaves out the command string.
     */
    @Override
    public String toString() {
        return "UpdateguardscoreMsg{" +
                "userid='" + userid + '\'' +
                ", guardscore=" + guardscore +
                '}';
    }
}
