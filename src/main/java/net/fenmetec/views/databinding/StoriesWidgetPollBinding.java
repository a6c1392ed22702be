/*
 * Abstract binding for a poll widget layout. It holds the options container, divider and question
 * view, plus handler and poll values that subclasses store through the abstract setters and that
 * callers read back through the getters.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryPollModel;

import forex.views.story.StoryHandler;

public abstract class StoriesWidgetPollBinding extends ViewDataBinding {

    public final LinearLayout optionsContainer;
    public final View divider;
    public final TextView questionView;

    protected StoriesWidgetPollBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout optionsContainer, final View divider, final TextView questionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsContainer = optionsContainer;
        this.divider = divider;
        this.questionView = questionView;
    }

    /**
     * Null until a subclass setter stores it; getHandler returns whatever was last stored.
     */
    protected StoryHandler handler;

    public StoryHandler getHandler() {
        return handler;
    }

    public abstract void setHandler(final StoryHandler Handler);

    /**
     * Null until setPoll stores it in a subclass.
     */
    protected StoryPollModel poll;

    public StoryPollModel getPoll() {
        return poll;
    }

    public abstract void setPoll(final StoryPollModel Poll);
}
