package features.game.chat.answers;

import androidx.databinding.BaseObservable;

import app.quiz.QuizAnswer;

/**
 * One answer button of the bot chat: the quiz answer it sends and whether it is shown.
 */
public class ChatAnswerItem extends BaseObservable {
    private final QuizAnswer answer;
    private final boolean visible;

    public ChatAnswerItem(QuizAnswer answer, boolean visible) {
        this.answer = answer;
        this.visible = visible;
    }

    public QuizAnswer getAnswer() {
        return answer;
    }

    public boolean isVisible() {
        return visible;
    }
}
