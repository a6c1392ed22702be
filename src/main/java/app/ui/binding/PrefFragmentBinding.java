/*
 * Binds a preferences layout whose root, toolbar and fragment frame are located by mapBindings,
 * and accepts one enabled variable that changes no view. Because nothing is bound, executeBindings
 * only clears the dirty flags and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;

/**
 * Binding for the preferences screen with a toolbar.
 *
 */

public class PrefFragmentBinding extends ContentFrameBinding {

    // views
    private final RelativeLayout root;

    public PrefFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private PrefFragmentBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // No local observable fields; the frame from slot 2 and the toolbar from slot 1 go to the
        // base class.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (View) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets the only bit besides enabled, and executeBindings just
                // clears it.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows the variable belongs elsewhere.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not even a dirty bit is raised here, so this call schedules no rebind and leaves
     * hasPendingBindings unchanged.
     */
    public void setEnabled(@Nullable Boolean Enabled) {
       // the variable is not bound to any view
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
    //end
    // Sparse Includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Sparse Strings
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and the fragment frame carry ids rather than binding tags, so they are found
        // by id into slots 1 and 2, matching the casts in the private constructor. The three-slot
        // count includes the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.pref_fragment, 2);
    }
    //end
}
