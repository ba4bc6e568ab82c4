/*
 * Gson-mapped question with a list of answer strings under command NIM_TRUE_WORDS.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrueWords extends BaseCustomMsg {

    @SerializedName("question")
    public String question;

    @SerializedName("answer")
    public List<String> answer;

    public boolean clicked = false;

    public TrueWords() {
        super("NIM_TRUE_WORDS");
    }


}
