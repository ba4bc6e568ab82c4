/*
 * Gson model of a question with its list of answers.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizItem {
    @SerializedName("question")
    public String question;

    @SerializedName("answer")
    public List<String> answers;

    /**
     * Has no SerializedName, so Gson fills it only from a key named answered; otherwise it starts
     * false.
     */
    public boolean answered = false;


}
