/*
 * Binds a layout whose root is a ConstraintLayout holding an ImageView, a TextView and two
 * vertical guidelines, none of which are given bound values. mapBindings fills a five-slot array,
 * with slot 0 holding the root and slots 1 to 4 holding the views listed in sViewsWithIds. The
 * private constructor hands those slots to ConstraintBinding by position. A single dirty bit
 * records whether the first binding pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class CardsActionContentBinding extends ConstraintBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the constructor casts each slot by
     * these same indexes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.btnBackground, 1);
        CardsActionContentBinding.sViewsWithIds.put(ViewIds.btnText, 2);
        CardsActionContentBinding.sViewsWithIds.put(ViewIds.guideline_v_1, 3);
        CardsActionContentBinding.sViewsWithIds.put(ViewIds.guideline_v_2, 4);
    }

    private long dirtyFlags;

    public CardsActionContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, CardsActionContentBinding.sIncludes, CardsActionContentBinding.sViewsWithIds));
    }

    private CardsActionContentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (ConstraintLayout)bindings[0], (Guideline)bindings[3], (Guideline)bindings[4]);
        // Starts as -1 (all bits set), so the binding counts as pending even before invalidateAll
        // narrows the flag to bit 1.
        this.dirtyFlags = -1L;
        this.content.setTag((Object)null);
        // setRootTag attaches this binding to the root view, so the data-binding framework can
        // find it from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view properties are set here.
        // hasPendingBindings stays false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
