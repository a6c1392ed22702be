/*
 * One quiz step read by Gson: an id, the help cards under key ms shown as its messages, and the
 * answers under key ans. Both lists are ObservableArrayList, and both are null when their key is
 * absent.
 */
package app.quiz;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

public class QuizQuestion {

    @SerializedName("id")
    private int id;

    @SerializedName("ms")
    private ObservableArrayList<HelpCard> messages;

    @SerializedName("ans")
    private ObservableArrayList<QuizAnswer> answers;

    @SerializedName("event")
    private String event;

    public ObservableArrayList<QuizAnswer> getAnswers() {
        return answers;
    }

    public String getEvent() {
        return event;
    }

    public int getId() {
        return id;
    }

    public ObservableArrayList<HelpCard> getMessages() {
        return messages;
    }

}
