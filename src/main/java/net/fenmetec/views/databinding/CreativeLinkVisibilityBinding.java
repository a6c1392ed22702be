/*
 * Shows or hides a whole link item according to the isVisibleItem flag. setIsVisibleItem stores
 * the flag, sets bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings
 * applies the flag to the root layout when either bit is set.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class CreativeLinkVisibilityBinding extends BaseCreativeLinkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the background, title and image ids to slots 1 to 3, so mapBindings finds these
        // views even though they carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.background, 1);
        sViewsWithIds.put(ResourceIds2.title, 2);
        sViewsWithIds.put(ResourceIds2.image, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CreativeLinkVisibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreativeLinkVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, so onFieldChange has no slot to report.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind bit, and it falls inside the 0x6 mask tested in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.link == variableId) {
            setLink((CreativeLink) variable);
        }
        else if (BR.isVisibleItem == variableId) {
            setIsVisibleItem((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean IsVisibleItem = this.isVisibleItem;
        // Mask 0x6 is bit 0x2 (flag set) or bit 0x4 (full rebind). Example: the first pass runs
        // with 0x4 and the default flag false, so setViewVisibility receives false for the root
        // until setIsVisibleItem(true) sets 0x2.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.rootLayout, IsVisibleItem);
        }
    }
    @Override
    public void setLink(@Nullable CreativeLink Link) {
        //not bound
    }
    @Override
    public void setIsVisibleItem(boolean isVisibleItem) {
        // The flag is stored before bit 0x2 is set, so the pass scheduled by requestRebind reads
        // the new value.
        this.isVisibleItem = isVisibleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisibleItem);
        super.requestRebind();
    }
}
