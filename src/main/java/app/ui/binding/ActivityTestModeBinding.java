/*
 * Binds a layout made of a constraint root and one frame found by view id. It declares no
 * variables and observes no fields, so a rebind has nothing to push to the views. The constructor
 * maps both views, hands the frame to the parent binding and schedules a first pass, and that pass
 * only clears the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ActivityTestModeBinding extends FrameLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the container id at slot 1 of the array that mapBindings fills; slot 0 is the root,
     * which is why the array size passed is 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, and any
     * nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityTestModeBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping now that the view sits in the bindings
        // array.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports every id as set and stores nothing, because this binding has no variables to
            // assign.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
