/*
 * Binds the favorites screen onto ListScreenBinding, and the constructor maps eight view slots.
 * setVariable routes variable ids to setters, which store the value, raise a dirty bit, notify
 * observers and request a rebind. executeBindings snapshots and clears the bits under the lock and
 * then touches only the back button. The enabled value sets its visibility, and the onClick
 * listener becomes its click handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import forex.binding.ViewBindingAdapters;

public class FavoritesBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.appBar, 2);
        viewsWithIds.put(ViewIds.toolbar, 3);
        viewsWithIds.put(ViewIds.favorites, 4);
        viewsWithIds.put(ViewIds.emptyMessage, 5);
        viewsWithIds.put(ViewIds.progress, 6);
        // Ids fill slots 2 to 7; slots 0 and 1 have no entry here and are cast below to the root
        // CoordinatorLayout and the back button.
        viewsWithIds.put(ViewIds.shadow, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout root;

    public FavoritesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private FavoritesBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[6]
            , (ImageButton) bindings[1]
            , (View) bindings[7]
            , (Toolbar) bindings[3]
            );
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. executeBindings tests it together with the enabled
                // bit (mask 0x11) and the onClick bit (mask 0x18), so one pass sets both the
                // visibility and the listener.
                mDirtyFlags = 0x10L;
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
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.retryListener == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.shareListener == variableId) {
            setShareListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // The bit is raised under the lock before requestRebind, so the pass that follows
            // finds it in the snapshot it takes under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setShareListener(@Nullable android.view.View.OnClickListener ShareListener) {
    }
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them in one locked step means a setter firing during
            // this pass raises a fresh bit and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        android.view.View.OnClickListener onclick = this.onClick;
        boolean enabledJavaLangObjectFalse = false;


        if ((dirtyFlags & 0x11L) != 0) {

                    // safeUnbox turns a null Boolean into false. For example, after a full
                    // invalidate (flags 0x10) with enabled never set, the back button's visibility
                    // is set from false.
                    enabledJavaLangObjectFalse = safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs for flags 0x8 or 0x10. A null listener is passed straight to the button.
            this.backButton.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.backButton, enabledJavaLangObjectFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
