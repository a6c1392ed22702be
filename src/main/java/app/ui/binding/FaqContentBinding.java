/*
 * Binds a FAQ entry whose label shows the question as HTML text and whose content container shows
 * the answer items as cards. Three variables arrive through setVariable or the typed setters: a
 * click listener, a result callback for the pages and the question model. Each setter sets one
 * dirty bit and requests a rebind, and executeBindings uses masks to decide which views to
 * refresh. The answer list of the current question is observed as local field 0, so changes to it
 * rebind the cards. Clicks on the divider view go to the listener's onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.binding.HelpCardBinder;
import app.callbacks.ResultCallback;
import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;

import com.cyvovia.game.help.FAQQuestion;
import com.cyvovia.game.help.HelpItem;

import forex.base.view.ExpandableViewHolder;

public class FaqContentBinding extends HelpItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Arrow is the only view found by id, at slot 4; the root, divider, content and label take
        // slots 0 to 3, which gives an array size of 5.
        sViewsWithIds.put(ViewIds.arrow, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit meanings: 0x1 answer list changed, 0x2 viewModel, 0x4 pageList, 0x8 helpModel, 0x10 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FaqContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FaqContentBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 1 leaves room for the one observed object, the answer list.
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
        );
        this.divider.setTag(null);
        this.content.setTag(null);
        this.label.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks in executeBindings, so a full rebind sets the
                // click listener, the cards and the question text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExpandableViewHolder.ClickListener) variable);
        }
        else if (BR.pageList == variableId) {
            setPageList((ResultCallback<HelpItem>) variable);
        }
        else if (BR.helpModel == variableId) {
            setHelpModel((FAQQuestion) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false and nothing is stored.
            return variableSet;
    }

    @Override
    public void setPageList(@Nullable ResultCallback<HelpItem> pageList) {
        this.pageList = pageList;
        synchronized(this) {
            // Bit 0x4 falls only in the mask 0x1d, so a new page callback rebinds the cards but
            // leaves the label as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageList);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ExpandableViewHolder.ClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; onClick reads this field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHelpModel(@Nullable FAQQuestion helpModel) {
        this.helpModel = helpModel;
        synchronized(this) {
            // Bit 0x8 falls in both 0x1d and 0x18, so a new question refreshes both the cards and
            // the label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.helpModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the answer list registered in executeBindings.
                return isHelpChanged((ObservableList<HelpItem>) object, fieldId);
        }
        return false;
    }
    private boolean isHelpChanged(ObservableList<HelpItem> helpModelAnswer, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is handled, and it sets 0x1, which the mask 0x1d turns
            // into a fresh call to bindCards.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultCallback<HelpItem> pageList = this.pageList;
        ObservableList<HelpItem> helpModelAnswer = null;
        String helpModelQuestion = null;
        FAQQuestion helpModel = this.helpModel;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 together. For example, setPageList alone sets 0x4, which
        // matches here, so the answer is read again and the cards are rebuilt with the new
        // callback.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (helpModel != null) {
                    // read helpModel.answer
                    helpModelAnswer = helpModel.getAnswer();
                }
                // Moves observation to the current answer list; with no question the list is null
                // and observation ends.
                updateRegistration(0, helpModelAnswer);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                if (helpModel != null) {
                    // read helpModel.question
                    helpModelQuestion = helpModel.getQuestion();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The listener is attached only on a full rebind, and it goes on the divider, not
                // on the arrow.
                this.divider.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // Receives the answer list and the page callback as they are, either of which may
                // be null.
                HelpCardBinder.bindCards(this.content, helpModelAnswer, pageList);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Gets a null question when no model is set.
                HelpCardBinder.setHtmlText(this.label, helpModelQuestion);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // A click before any viewModel is set does nothing.
        ExpandableViewHolder.ClickListener viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
}
