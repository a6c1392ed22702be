/*
 * Binds a story question card. The model supplies the title, colours and saved feedback, and its
 * sent flag locks the input and submit button. The handler supplies a focus callback for the input
 * and receives the question when submit is clicked. Text typed into the input flows back into the
 * model through an inverse binding listener. Setters and model changes set dirty bits (0x1
 * question, 0x2 handler, 0x4 sent, 0x8 full rebind), and executeBindings clears them under the
 * lock and refreshes only the views those bits cover.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.stories.StoryQuestionModel;

import app.callbacks.ResultCallback;
import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.binding.ViewBindings;
import forex.views.story.StoryHandler;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;
import net.fenmetec.views.clicks.IndexedClickListener;

public class StoryQuestionBinding extends BaseStoryQuestionBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The placeholder Space has an id but no expressions. The map places it in slot 5 for the
        // base constructor.
        sViewsWithIds.put(ResourceIds2.opinionPlaceholder, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener feedbackListener = (new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the input. The current text is copied into the bound
            // question's feedback, and it is dropped when no question is bound.
            String feedbackStr = TextViewBindingAdapter.getTextString(feedbackInput);
            StoryQuestionModel question = StoryQuestionBinding.this.question;
            boolean questionJavaLangObjectNull = (question) != (null);
            if (questionJavaLangObjectNull) {
                question.setFeedback(feedbackStr);
            }
        }
    });
    /**
     * Created in the constructor with index 1 and attached to the submit button on a full pass.
     * Clicks arrive in onItemClick.
     */
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public StoryQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoryQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means slot 0 observes the question model.
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (Button) bindings[4]
                , (View) bindings[1]
                , (Space) bindings[5]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackInput.setTag(null);
        this.submitButton.setTag(null);
        this.optionsView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full rebind bit. It is in every mask below, and it alone attaches the
            // text watcher and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model id sets the question and the handler id sets the handler. Any other id returns
        // false.
        if (BR.model == variableId) {
            setQuestion((StoryQuestionModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((StoryHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuestionFieldChange((StoryQuestionModel) object, fieldId);
        }
        return false;
    }
    private boolean onQuestionFieldChange(StoryQuestionModel question, int fieldId) {
        // Bit 0x1 covers all properties (and is also set by setQuestion), and bit 0x4 covers the
        // sent property. Other property ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sent) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryQuestionModel Question = this.question;
        StoryHandler Handler = this.handler;
        boolean inputEnabled = false;
        String questionStickTextColor = null;
        String questionTitle = null;
        String questionInputBackgroundColor = null;
        String stickColor = null;
        boolean isSent = false;
        String feedbackStr = null;
        // Mask 0xd is 0x1, 0x4 or 0x8. The texts and colours are read only under 0x9, so a sent
        // change (0x4) leaves the title and the typed text untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (((dirtyFlags & 0x9L) != 0) && Question != null) {
                questionStickTextColor = Question.getStickTextColor();
                questionTitle = Question.getTitle();
                questionInputBackgroundColor = Question.getInputBackgroundColor();
                stickColor = Question.getStickColor();
                feedbackStr = Question.getFeedback();
            }
            if (Question != null) {
                inputEnabled = Question.isSent();
            }
            // Example: when sent is true, isSent is true and inputEnabled is false, which disables
            // the input and button. A null question gives isSent false, so both stay enabled.
            isSent = inputEnabled;
            // input stays enabled until the answer is sent
            inputEnabled ^= true;
        }
        // The handler is asked for a callback only when bit 0x2 or 0x8 is set. With a null handler
        // the callback is null.
        ResultCallback focusCallback = (((dirtyFlags & 0xaL) != 0) && Handler != null)
                ? Handler.getVisible()
                : null;

        if ((dirtyFlags & 0x9L) != 0) {
            // Writes the model's saved feedback back into the input. This happens only for bits
            // 0x1 and 0x8, not for sent or handler changes.
            TextViewBindingAdapter.setText(this.feedbackInput, feedbackStr);
            ViewBindingAdapters.bindTextColor((TextView) this.feedbackInput, questionStickTextColor);
            ViewBindingAdapters.bindHintColor(this.feedbackInput, questionStickTextColor);
            LinkCardBinder.setTintColor(this.feedbackInput, questionInputBackgroundColor, "#dcdce3");
            LinkCardBinder.setTintColor(this.optionsView, stickColor, "#ffffffff");
            BindingAdapters.setHtmlText(this.title, questionTitle);
            ViewBindingAdapters.bindTextColor(this.title, questionStickTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.feedbackInput.setEnabled(inputEnabled);
            this.submitButton.setEnabled(inputEnabled);
            // Runs together with each enable update, so the button state follows the sent flag.
            ViewBindings.setActionButtonState(this.submitButton, isSent);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setFocusCallback(this.feedbackInput, focusCallback);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on a full rebind, which the constructor triggers first. Later partial
            // passes leave these listeners in place.
            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, null, null, null, this.feedbackListener);
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public void setQuestion(@Nullable StoryQuestionModel Question) {
        // Switches observation to the new model before storing it, so its sent and all-property
        // changes reach onQuestionFieldChange.
        updateRegistration(0, Question);
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable StoryHandler Handler) {
        // Sets bit 0x2 so the next pass asks the new handler for its focus callback.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        StoryQuestionModel question = this.question;
        StoryHandler handler = this.handler;
        boolean result = (handler) != (null);
        if (result) {
            handler.dispatchQuestion(question);
        }
    }
}
