/*
 * Binds a settings row that has a checkbox. Five setters store title, subtitle visibility,
 * checked, enabled and description in inherited fields, and each sets its own bit in a dirty mask
 * and requests a rebind. executeBindings copies and clears that mask under the lock and rewrites
 * only the views whose bits are set, with bit 0x20 forcing a full refresh. The constructor ends
 * with invalidateAll so that the first pass writes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.BR;
import forex.binding.ViewBindingAdapters;

public class SettingItemBinding  extends CheckBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, all seven views are found by their layout tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 title, 0x2 subtitleVisible, 0x4 checked, 0x8 enabled, 0x10 description, 0x20 all.
     * Starting at -1 reports pending bindings before the first pass.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout titleRow;

    private final LinearLayout subtitleRow;

    private final TextView titleText;

    private final LinearLayout dividerRow;

    private final TextView subtitleText;

    private final TextView descriptionText;

    public SettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the checkbox handed to the superclass, which exposes it as checkBox; its tag
        // is cleared like the other six slots.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[6]
            );
        checkBox.setTag(null);
        titleRow = (LinearLayout) bindings[0];
        titleRow.setTag(null);
        subtitleRow = (LinearLayout) bindings[1];
        subtitleRow.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        dividerRow = (LinearLayout) bindings[3];
        dividerRow.setTag(null);
        subtitleText = (TextView) bindings[4];
        subtitleText.setTag(null);
        descriptionText = (TextView) bindings[5];
        descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this assignment makes the
                // next pass write every view.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not bind; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitleVisible == variableId) {
            setSubtitleVisible((Boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit under the lock, then notifies listeners and
     * schedules a rebind. A null is kept and unboxes to false later.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSubtitleVisible(Boolean SubtitleVisible) {
        this.subtitleVisible = SubtitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitleVisible);
        super.requestRebind();
    }
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable value is tracked, so only setters and invalidateAll cause rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean subtitleVisible = false;
        boolean checked = false;
        boolean enabled = false;
        java.lang.String title = null;
        boolean inverseSubtitleVisible = false;
        java.lang.String description = null;
        // Taking and zeroing the mask together lets a setter called during this pass queue a later
        // pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.title;
        java.lang.Boolean titleTextVisible = this.subtitleVisible;
        java.lang.Boolean checkedValue = this.checked;
        java.lang.Boolean enabledValue = this.enabled;
        description = this.description;

        // subtitleRow and dividerRow always get opposite values from this one flag. For example, a
        // null subtitleVisible gives subtitleRow false and dividerRow true.
        if ((dirtyFlags & 0x22L) != 0) {
            subtitleVisible = ViewDataBinding.safeUnbox(titleTextVisible);
            inverseSubtitleVisible = !subtitleVisible;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            checked = ViewDataBinding.safeUnbox(checkedValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            enabled = ViewDataBinding.safeUnbox(enabledValue);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // enabled decides the value passed for the checkbox's visibility; the checkbox's
            // enabled state is not set here.
            ViewBindingAdapters.setViewVisibility(this.checkBox, enabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.subtitleRow, subtitleVisible);
            ViewBindingAdapters.setViewVisibility(this.dividerRow, inverseSubtitleVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The same title string is written to both titleText and subtitleText.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null description is passed through to the text adapter unchanged.
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }
}
