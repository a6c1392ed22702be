/*
 * Binds a language settings dialog: a count scrolls the recycler view, and two click listeners go
 * to the title and subtitle views. Each setter stores its value, raises its own dirty bit (count
 * 0x1, secondary listener 0x2, listener 0x4) and requests a rebind, while invalidateAll raises
 * 0x8. executeBindings takes and clears the flags and touches only the views whose mask meets a
 * set bit, so changing one variable leaves the other views alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;

import app.binding.TextFormatter;

public class DialogLanguageSettingsBinding extends RecyclerListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only background and title have IDs, at slots 4 and 5. Slots 0 to 3 hold the root layout
        // and the other bound views, whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.background, 4);
        sViewsWithIds.put(ViewIds.title, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogLanguageSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLanguageSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false without changing state.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            mDirtyFlags = 0;
        }
        java.lang.Integer Count = mCount;
        android.view.View.OnClickListener SecondaryClickListener = mSecondaryClickListener;
        // This stays 0 unless the count mask fires, and it is read only under that same mask, so
        // the default never reaches the scroll call.
        int CountSafeUnbox = 0;
        android.view.View.OnClickListener ClickListener = mClickListener;

        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox maps a null count to 0, so clearing the count still passes position 0
                // to the scroll call.
                CountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(Count);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, setSecondaryClickListener alone leaves flags 0x2. Then 0x2 & 0xa is
            // nonzero while 0x2 & 0x9 and 0x2 & 0xc are zero, so only the title view's listener is
            // reapplied.
            this.titleView.setOnClickListener(SecondaryClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // This runs on every count set or full rebind, even when the number equals the
            // previous one, because the setter always raises bit 0x1.
            TextFormatter.scrollToPosition(this.recyclerView, CountSafeUnbox);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Full-rebind bit 0x8 is in each of the masks 0x9, 0xa and 0xc, so invalidateAll
            // reapplies all three bindings.
            this.subtitleView.setOnClickListener(ClickListener);
        }
    }
}
