package features.game.chat.answers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.quiz.QuizAnswer;
import app.res.BR;

/**
 * One suggested answer of the chat bot. It stays hidden until the bot has finished its messages.
 */
public class ChatAnswerItem extends BaseObservable {
    private final QuizAnswer answer;
    /**
     * False at construction, so a new answer starts hidden.
     */
    private boolean visible;

    public ChatAnswerItem(QuizAnswer answer) {
        this.answer = answer;
    }

    public QuizAnswer getAnswer() {
        return answer;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // Notifies views bound to the visible property so the layout updates.
        notifyPropertyChanged(BR.visible);
    }
}
