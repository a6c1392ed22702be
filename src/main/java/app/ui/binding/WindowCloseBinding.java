/*
 * Binds a timed model to a button and a countdown label. The label gets the elapsed value
 * formatted with a string resource, and its visibility flag is true only while that value is above
 * zero; tapping the button starts the model. The model is observed in slot 0: replacing it or a
 * whole-object change sets bit 0x1, an elapsed change sets 0x2, and invalidateAll sets 0x4.
 * executeBindings reads the elapsed value whenever any bit is set, and the click listener is
 * attached only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import app.res.BR;
import app.res.StringResources;
import forex.purple.click.BindingClickListener;
import app.binding.TextBindings;
import forex.base.viewmodels.TimedModel;
import forex.binding.ViewBindingAdapters;
import net.fenmetec.views.FixedAspectRatioButton;

public class WindowCloseBinding extends AspectButtonBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final PercentRelativeLayout root;
    private final View.OnClickListener clickListener;

    public WindowCloseBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the button and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WindowCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FixedAspectRatioButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.button.setTag(null);
        this.label.setTag(null);
        this.root = (PercentRelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // One listener is created here and reused; onClick does not read the id 1 it receives.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((TimedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(TimedModel State) {
        updateRegistration(0, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x7 mask and is the only bit that attaches the click listener.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTimerChanged((TimedModel) object, fieldId);
        }
        return false;
    }
    private boolean onTimerChanged(TimedModel Timer, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long javaLangLongTimerElapsed = 0;
        TimedModel timer = this.state;
        boolean javaLangLongTimerElapsed0 = false;

        if ((dirtyFlags & 0x7L) != 0) {
                        // A null model counts as 0 elapsed. Example: elapsed 30 gives true and
                        // formats 30, while elapsed 0 or a null model gives false.
                        javaLangLongTimerElapsed = ((timer) == (null)) ? (0L) : (timer.getElapsed());

                        javaLangLongTimerElapsed0 = (javaLangLongTimerElapsed) > (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on a full rebind.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.label, javaLangLongTimerElapsed0);
            // The format template is read from the label's resources on every update, not cached
            // in the binding.
            TextBindings.setFormattedLong(this.label, javaLangLongTimerElapsed, this.label.getResources().getString(StringResources.window_close_after));
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        TimedModel state = this.state;
        // Without a model, a tap does nothing.
        if (state != null) {
            state.onStart2();
        }
    }
    // one bit per variable or observed property; 0x4 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
