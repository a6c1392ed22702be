/*
 * Binds a collapsing list screen and forwards its three variables (an enabled flag, a click
 * listener and a position) into the included header binding mboundView1. Setters mark dirty bits
 * and request a rebind. executeBindings unboxes the values, passes each changed one to the header,
 * and then runs the header's own pending bindings. Nothing is observed, so only setter calls or
 * invalidateAll cause updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import forex.base.fragment.AssistantDialogFragment;

public class AssistantFragmentBinding extends CollapsingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at index 1, the toolbar, hosts view_smart_assistant_header, whose binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"view_smart_assistant_header"}, new int[]{2}, new int[]{app.res.LayoutIds.view_smart_assistant_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.smart_assist_container, 3);
        sViewsWithIds.put(app.res.ViewIds.appbar, 4);
        sViewsWithIds.put(app.res.ViewIds.recycleView, 5);
    }

    /**
     * Dirty bits: 0x1 enabled, 0x2 click listener, 0x4 position, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    private final PrimaryActionsBinding mboundView1;

    public AssistantFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AssistantFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot exists, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (RelativeLayout) bindings[3]);
        this.toolbar.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (PrimaryActionsBinding) bindings[2];
        // Makes mboundView1 a contained binding, so its rebind requests go through this parent.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = mEnabled;
        AssistantDialogFragment.AssistantClickListener state = mState;
        Integer position = mPosition;

        boolean enabledViewVISIBLEViewGONE = false;

        // safeUnbox turns a null Boolean into false and a null Integer into 0. Example:
        // setPosition(null) sets 0x4, so only the 0xc branches run; the header gets count 0, and
        // its enabled flag and item are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            enabledViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(enabled);
        }
        int positionPositionPlus1 = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            positionPositionPlus1 = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setEnabled(enabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setCount(positionPositionPlus1);
        }
        // The click listener held in mState is handed to the header as its item.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setItem(state);
        }
        // Flushes the header's pending bindings in the same pass.
        executeBindingsOn(mboundView1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full refresh reaches its views.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.res.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (app.res.BR.clickHandler == variableId) {
            // The clickHandler variable id is routed to setState.
            setState((AssistantDialogFragment.AssistantClickListener) variable);
        } else if (app.res.BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable AssistantDialogFragment.AssistantClickListener State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration call exists here, so no property change marks this binding dirty.
        return false;
    }

}
