/*
 * Binds a chat answer button to a ChatAnswerItem: the item's answer text becomes the button label,
 * and its visible property either shows the button or makes it invisible. setViewModel registers
 * the item in slot 0, so its changes reach onBotChange, which sets bits in mDirtyFlags;
 * executeBindings then updates text and visibility by mask. A click goes through
 * BindingClickListener to onClick, which forwards the item's answer to the current
 * BotMessageListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import forex.purple.click.BindingClickListener;
import app.quiz.QuizAnswer;

import features.game.chat.answers.ChatAnswerItem;

import forex.base.activities.PseudoBotActivity;

public class ViewChatAnswerBinding extends PseudoBotBinding2 implements BindingClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views located by id; mapBindings finds both views by binding
        // tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 view model, 0x2 listener, 0x4 visible property, 0x8 full rebind. The -1 marks
     * everything until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ViewChatAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the answer button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewChatAnswerBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(bindingComponent, root, 1,
                (Button) bindings[1]);
        answerButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks 0x9 and 0xd, so a full rebind sets the text, the click listener
            // and the visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onBotChange(ChatAnswerItem item, int fieldId) {
        // A whole-object change (0x1) reloads text and visibility, while a change of only visible
        // (0x4) reloads visibility. Example: 0x4 & 0x9 is zero, so the label is left alone, while
        // 0x4 & 0xd is non-zero.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        } else if (fieldId == BR.visible) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBotChange((ChatAnswerItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChatAnswerItem) variable);
        } else if (BR.listener == variableId) {
            setPseudoBotCommand((PseudoBotActivity.BotMessageListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatAnswerItem viewModel) {
        // Registering before the assignment moves the listener from the old item to the new one;
        // null leaves slot 0 unobserved.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPseudoBotCommand(@Nullable PseudoBotActivity.BotMessageListener pseudoBotCommand) {
        this.pseudoBotCommand = pseudoBotCommand;
        synchronized (this) {
            // 0x2 is in no mask of executeBindings. onClick reads the listener at click time,
            // so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAnswerText = null;
        boolean viewModelVisible = false;
        ChatAnswerItem viewModel = this.viewModel;
        QuizAnswer viewModelAnswer = null;
        int viewModelVisibleVISIBLEViewVISIBLEInvisible = 0;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.getAnswer();
                }


                if (viewModelAnswer != null) {
                    // read viewModel.answer.getText()
                    viewModelAnswerText = viewModelAnswer.getText();
                }
            }
            // This is read for any dirty group, so a null view model falls back to false and the
            // button becomes INVISIBLE, keeping its space in the layout.
            if (viewModel != null) {
                // read viewModel.visible
                viewModelVisible = viewModel.isVisible();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.visible ? View.VISIBLE : View.INVISIBLE
            viewModelVisibleVISIBLEViewVISIBLEInvisible = ((viewModelVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.answerButton, viewModelAnswerText);
        }
        // Only a full rebind attaches the listener; later view model or visibility changes leave
        // it as is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.answerButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.answerButton.setVisibility(viewModelVisibleVISIBLEViewVISIBLEInvisible);
        }
    }

    @Override
    public final void onClick(int dropIndex, View dropView) {
        PseudoBotActivity.BotMessageListener pseudoBotCommand = this.pseudoBotCommand;
        boolean pseudoBotCommandJavaLangObjectNull = false;
        boolean pseudoBotCommandJavaLangObjectNull1 = false;
        ChatAnswerItem viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        // The answer is sent only when both a listener and a view model are set, and otherwise the
        // click does nothing. The answer itself is not checked for null.
        pseudoBotCommandJavaLangObjectNull = (pseudoBotCommand) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        pseudoBotCommandJavaLangObjectNull1 = (pseudoBotCommandJavaLangObjectNull) && (viewModelJavaLangObjectNull);


        if (pseudoBotCommandJavaLangObjectNull1) {


            pseudoBotCommand.onMessage(viewModel.getAnswer());
        }
    }
}
