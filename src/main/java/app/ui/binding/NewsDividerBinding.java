/*
 * Renders a count as a divider label. setCount stores an Integer, and executeBindings formats it
 * into news_divider_text using the label's resources. Both views are found by layout tag, since no
 * id map is defined, and the count field comes from the parent class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.StringResources;

public class NewsDividerBinding extends CounterBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout layout;
    private final TextView label;

    /**
     * Bit 0x1 marks a new count and 0x2 a full invalidation; both reach the label through the mask
     * 0x3.
     */
    private long mDirtyFlags = -1L;

    public NewsDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private NewsDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        String countLabelLabelResourcesGetStringNewsDividerTextCountJavaLangStringCount = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null count unboxes to 0, so the label shows the format filled with 0; a count of 5
            // fills it with 5.
            int countUnboxed = safeUnbox(count);

            // The string is looked up from resources on each pass rather than cached.
            countLabelLabelResourcesGetStringNewsDividerTextCountJavaLangStringCount = label.getResources()
                    .getString(StringResources.news_divider_text, countUnboxed);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only when a flag is set; between passes the label keeps its last text.
            TextViewBindingAdapter.setText(this.label, countLabelLabelResourcesGetStringNewsDividerTextCountJavaLangStringCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // Only the count id is accepted.
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
