/*
 * Base class for a story question layout. It holds the feedback input, submit button, options view
 * and title, plus the bound question model and story handler. The getters return whatever the
 * subclass setters last stored. The setters are abstract so that a subclass can set its own dirty
 * bits and schedule a rebind when either value changes.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryQuestionModel;

import forex.views.story.StoryHandler;

public abstract class BaseStoryQuestionBinding extends ViewDataBinding  {

    // variables
    protected StoryHandler handler;
    protected StoryQuestionModel question;
    public final EditText feedbackInput;
    public final Button submitButton;
    public final View optionsView;
    public final TextView title;

    protected BaseStoryQuestionBinding(Object bindingComponent, View root, int localFieldCount
        , EditText feedbackInput
        , Button submitButton
        , View optionsView
        , Space opinionPlaceholder
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackInput = feedbackInput;
        this.submitButton = submitButton;
        this.optionsView = optionsView;
        this.title = title;
    }

    public StoryQuestionModel getQuestion() {
        return question;
    }

    public StoryHandler getHandler() {
        return handler;
    }

    /**
     * Both variables accept null, so a subclass must handle an absent question or handler when it
     * binds.
     */
    public abstract void setQuestion(@Nullable StoryQuestionModel Question);
    public abstract void setHandler(@Nullable StoryHandler Handler);

}
