/*
 * Holds a quiz's title and the flat list of its questions, which are linked by id.
 */
package app.quiz;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

public class QuizTree {

    @SerializedName("title")
    private String title = "";

    @SerializedName("tree")
    private ObservableArrayList<QuizQuestion> questions;

    public ObservableArrayList<QuizQuestion> getQuestions() {
        return questions;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Scans in list order and returns the first question whose id matches, so duplicate ids
     * resolve to the earliest one. Returns null when nothing matches, and throws if the JSON had
     * no tree key.
     */
    public QuizQuestion findQuestion(int id) {
        for (QuizQuestion q: questions) {
            if(id == q.getId())
                return q;
        }
        return null;
    }
}
