/*
 * Binds a header layout with a line and a quote text view that has no variables and no observed
 * fields: after the constructor locates the views, each binding pass just clears the dirty flags
 * without touching a view.
 */
package forex.purple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import forex.purple.R;

public class QuoteLineBinding extends BaseHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
           null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The line view goes to slot 1 and the quote text view to slot 2 of the three-element
        // array; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.quote_text, 2);
    }
    // views
    private final ConstraintLayout bindingRoot;

    private long bindingDirtyFlags = -1L;
    public QuoteLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuoteLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which accepts no changes.
        super(bindingComponent, root, 0
            , (View) bindings[1], (TextView) bindings[2]
            );
        this.bindingRoot = (ConstraintLayout) bindings[0];
        this.bindingRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit exists, so after construction hasPendingBindings is
                // true until the first executeBindings pass.
                bindingDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bindingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags is what lets hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            this.bindingDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
