/*
 * Shows a TimedModel's elapsed value on the title text, formatted through the window_close_after
 * string and made visible only when it is above zero, and sends action-button clicks to the
 * model's onStart2. setQuote registers the model for observation, so a change to the whole model
 * or to its elapsed property sets a dirty bit and schedules a rebind. Setters, change callbacks
 * and executeBindings share one dirty-flag word guarded by this object's lock; executeBindings
 * reads and clears it, then updates only the views whose bits were set.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import app.binding.TextBindings;
import forex.base.viewmodels.TimedModel;
import forex.binding.ViewBindingAdapters;
import forex.purple.R;
import forex.purple.click.BindingClickListener;

import net.fenmetec.views.FixedAspectRatioButton;

public class CloseAfterBinding extends ButtonBaseBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    private final View.OnClickListener callback;

    public CloseAfterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, cast by the private constructor in this order: 0 the root
        // PercentRelativeLayout, 1 the action button, 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CloseAfterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 holds the quote model registered
        // in setQuote.
        super(bindingComponent, root, 1
            , (FixedAspectRatioButton) bindings[1]
            , (TextView) bindings[2]
            , (PercentRelativeLayout) bindings[0]
            );
        // Clearing the tags that marked bound views for lookup leaves them free; setRootTag then
        // ties the root to this binding.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new BindingClickListener(this, 1);
        // Starts with only the full-rebind bit, which is inside the title's 0x7 mask, so the first
        // pass both attaches the listener and fills the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, because a full rebind
                // covers them all.
                mDirtyFlags = 0x4L;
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
        if (BR.quote == variableId) {
            setQuote((TimedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable TimedModel Quote) {
        // Registering under local field 0 moves the observer from any earlier model to this one; a
        // null model just ends observation.
        updateRegistration(0, Quote);
        this.quote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TimedModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and BR.elapsed is its elapsed property; other ids return
     * false.
     */
    private boolean onChangeModel(TimedModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.elapsed) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views
        // update sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long elapsedLong;
        boolean isElapsed0 = false;
        // model
        TimedModel Model = quote;

        // A null model counts as elapsed 0. Example: elapsed 12 gives a visibility flag of true
        // and a text built from 12; elapsed 0 or no model gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Model != null) {
                elapsedLong = Model.getElapsed();
            }
            else {
                elapsedLong = 0L;
            }
            isElapsed0 = (elapsedLong) > (0L);
        }
        else {
            elapsedLong = 0L;
        }
        // The callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.titleText, isElapsed0);
            TextBindings.setFormattedLong(this.titleText, elapsedLong, this.titleText.getResources().getString(R.string.window_close_after));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int v, View callbackArg_0) {
        // model
        TimedModel Model = quote;

        // The quote is read at click time, so the click acts on whatever model is bound then and
        // does nothing when none is.
        if (Model != null) {
            Model.onStart2();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): quote.elapsed
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
