/*
 * Binds a grid of three frame cells and a placeholder to two variables: a list of widgets and a
 * list of container view groups. Each setter raises its own dirty bit. executeBindings passes the
 * root layout and both lists to one helper whenever either bit or the full-rebind bit is set, so
 * changing either list redistributes all widgets. No observable fields are tracked, so only the
 * setters and invalidateAll trigger a pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;

public class WidgetListBinding extends ChartContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, found by its tag. The placeholder and the three cells fill slots 1
        // to 4 by id.
        sViewsWithIds.put(ViewIds.placeholder,1);
        sViewsWithIds.put(ViewIds.cell_1,2);
        sViewsWithIds.put(ViewIds.cell_2,3);
        sViewsWithIds.put(ViewIds.cell_3,4);
    }

    // dirty bits: 0x1 items, 0x2 containers, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public WidgetListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
        );
        // The root's tag was only needed to locate it during mapping, so it is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.items == variableId) {
            // The generic cast is unchecked: a list with another element type passes here and
            // fails only when an element is used.
            setItems((java.util.List<forex.base.widget.BaseWidget<forex.base.widget.BaseWidget.WidgetModel>>) variable);
        }
        else if (BR.containers == variableId) {
            setContainers((java.util.ArrayList<android.view.ViewGroup>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(java.util.List<forex.base.widget.BaseWidget<forex.base.widget.BaseWidget.WidgetModel>> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setContainers(java.util.ArrayList<android.view.ViewGroup> containers) {
        this.containers = containers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.containers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during the pass raise a fresh bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.util.List<forex.base.widget.BaseWidget<forex.base.widget.BaseWidget.WidgetModel>> items = this.items;
        java.util.ArrayList<android.view.ViewGroup> containers = this.containers;
        // 0x7 covers items, containers and a full rebind. For example, setContainers alone leaves
        // 0x2, which still calls the helper with the current items. Either list may be null when
        // it is passed on.
        if ((dirtyFlags & 0x7L) != 0) {

                app.binding.WidgetBindings.bindWidgetsToCells(this.rootLayout, items, containers);
        }
    }
}
