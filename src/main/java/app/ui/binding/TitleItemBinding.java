/*
 * Binds a title row: the title string goes into a text view, while the icon and the divider are
 * located by id and handed to the base class without any binding. setTitle sets bit 0x1 and
 * requests a rebind. executeBindings writes the text when that bit or the full-invalidation bit
 * 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;

/**
 * Data Binding for a title item with an icon and a divider.
 *
 */
public class TitleItemBinding extends DialogModelHolder {

    // views
    private final ConstraintLayout rootLayout;

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private TitleItemBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // No local observable fields; slot 3 (divider), slot 2 (icon) and slot 1 (title text) go
        // to the base constructor in that order.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // Only the title view and the root carry binding tags, so only those two tags are cleared;
        // the icon and divider are found by id.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 matches the mask in executeBindings, so the next pass writes the current title,
            // null included, even if setTitle was never called.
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
        // A value that is not a String fails the cast; any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;

        // Mask 0x3 accepts either bit, so both a title change and full invalidation write the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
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
        sViewsWithIds = new SparseIntArray();
        // The id lookups fill slots 2 and 3, matching the casts in the private constructor; there
        // are four slots in total, with the root at slot 0.
        sViewsWithIds.put(ViewIds.icon, 2);
        sViewsWithIds.put(ViewIds.divider, 3);
    }
    //end
}
