/*
 * Binds a sections screen whose only variable is a click listener for its close button. setOnClick
 * stores the listener, sets bit 1 and requests a rebind; executeBindings takes and clears the bits
 * under the lock and, when either bit is set, puts the current listener on the close button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.ViewIds;

public class SectionsBinding extends RecyclerBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Header, sections list and header space are found by id at slots 2 to 4; the root and close
     * button come from binding tags at slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageButton closeButton;
    // 1: click listener, 2: rebind all
    private long dirtyFlags;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.header, 2);
        sViewsWithIds.put(ViewIds.sections, 3);
        sViewsWithIds.put(ViewIds.headerSpace, 4);
    }

    public SectionsBinding(@NonNull DataBindingComponent f2, @NonNull View view) {
        this(f2, view, ViewDataBinding.mapBindings(f2, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener variable) {
        this.clickListener = variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers a new listener (1) and a full rebind (2); a null listener is passed on as
        // is, replacing any previous one.
        long localFlags = flags & 3L;
        if (localFlags != 0L) {
            this.closeButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Bit 2 is enough for a full rebind because the only mask used, 3, includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Only BR.onClick is handled, through an unchecked cast; other ids return false.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        if (BR.onClick == id) {
            View.OnClickListener clickListener = (View.OnClickListener) value;
            this.setOnClick(clickListener);
            return true;
        } else {
            return false;
        }
    }

    private SectionsBinding(DataBindingComponent f2, View view, Object[] objArr) {
        super(f2, view, 0, (TextView) objArr[2], (Guideline) objArr[4], (RecyclerView) objArr[3]);
        // Every bit is set until invalidateAll narrows the bits to 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageButton) objArr[1];
        this.closeButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localField, Object obj, int fieldId) {
        return false;
    }

}
