/*
 * Binds a guide layout whose three labels show integer values read from resources, with no
 * variables to set. The constructor maps the view tree into an 8-slot array, passes the views to
 * the base class, clears their tags and calls invalidateAll. That sets the only dirty bit and
 * requests a rebind, and executeBindings then writes the three values. Since nothing is observed,
 * the labels are reread only when invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.IntResourceIds;
import app.res.ViewIds;
import app.binding.TextBindings;

public class GuideItemsBinding extends GuideItemsBindingBase
 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that carry no expression but are needed by id are put in slots 4 to 7; slots 0 to 3
     * come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideBackground, 4);
        sViewsWithIds.put(ViewIds.itemFirst, 5);
        sViewsWithIds.put(ViewIds.itemSecond, 6);
        sViewsWithIds.put(ViewIds.itemThird, 7);
    }

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    public GuideItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 8 entries: slot 0 is the root layout, slots 1 to 3 are the bound labels
        // and slots 4 to 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GuideItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // All bits set means pending bindings are reported from the start; invalidateAll below
        // narrows this to the single bit 0x1.
        this.dirtyFlags = -1L;
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.valueLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id and stores nothing, because the layout reads no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label reads its integer through its own Resources at bind time, so a
            // configuration change picks up new values on the next full rebind.
            TextBindings.setPlainIntText(this.titleLabel, titleLabel.getResources().getInteger(IntResourceIds.first));
            TextBindings.setPlainIntText(this.subtitleLabel, subtitleLabel.getResources().getInteger(IntResourceIds.second));
            TextBindings.setPlainIntText(this.valueLabel, valueLabel.getResources().getInteger(IntResourceIds.third));
        }
    }
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
