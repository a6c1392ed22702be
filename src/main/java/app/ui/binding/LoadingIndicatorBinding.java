/*
 * Shows or hides a loading overlay from one Boolean. setLoading stores the value and sets bit 0x1,
 * and executeBindings turns it into VISIBLE or GONE on the root container. The progress indicator
 * and its background are found by id and passed to the parent; no data is bound to them here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;

import com.wang.avi.AVLoadingIndicatorView;

public class LoadingIndicatorBinding extends LoaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progressBackground, 1);
        sViewsWithIds.put(ViewIds.progress, 2);
    }

    private final ConstraintLayout container;

    /**
     * Bits: 0x1 means loading changed and 0x2 a full invalidation; the mask 0x3 covers both.
     */
    private long mDirtyFlags = -1L;

    public LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is registered; index 2 is the indicator
        // and index 1 its background.
        super(bindingComponent, root, 0, (AVLoadingIndicatorView) bindings[2], (View) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        int android_view_View_VISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so a loading value that is unset or null
            // hides the container.
            boolean loadingBoolean = safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (loadingBoolean) {
                android_view_View_VISIBLE = View.VISIBLE;
            } else {
                android_view_View_VISIBLE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set on the root container, so the indicator and its background hide
            // along with it.
            this.container.setVisibility(android_view_View_VISIBLE);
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
            // Setting 0x2 alone is enough for a full pass, because 0x3 is the only mask used.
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
        // Any id other than loading is refused with false.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
