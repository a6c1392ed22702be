/*
 * Binds a visibility flag and a CreativeLink to a link card. Each setter stores its value, ORs a
 * dirty bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose inputs changed. Bit 0x1 marks the flag, 0x2
 * the link and 0x4 a full refresh; the root's visibility follows the flag, and the two text views
 * follow the link's title and description. No observable fields are registered, so changes inside
 * a CreativeLink reach the views only when setLink is called again.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.help.CreativeLink;

import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class CreativeLinkBindingImpl extends CreativeLinkBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 3 to 8 of the bindings array, so mapBindings can place views that
     * carry ids. Slots 0 to 2 are the root and the two text views, whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.btnTrade, 3);
        sViewsWithIds.put(ResourceIds2.goTrade, 4);
        sViewsWithIds.put(ResourceIds2.guidelineTop, 5);
        sViewsWithIds.put(ResourceIds2.guidelineBottom, 6);
        sViewsWithIds.put(ResourceIds2.guidelineLeft, 7);
        sViewsWithIds.put(ResourceIds2.guidelineRight, 8);
    }
    
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll immediately replaces
     * it with 0x4, the full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public CreativeLinkBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Nine slots: 0 is the root, 1 and 2 are the title and description, and 3 to 8 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CreativeLinkBindingImpl(final DataBindingComponent bindingComponent, final View rootView, final Object[] bindings) {
        // The guidelines are passed from slots 6, 7, 8, 5, not in slot order, so reordering the
        // superclass parameters means changing this mapping too.
        super(bindingComponent, rootView, 0, (View) bindings[3], (ImageView) bindings[4], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[8], (Guideline) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.rootLayout.setTag(null);
        super.titleText.setTag(null);
        super.descriptionText.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which falls inside both masks 0x5 and 0x6, so the
            // first pass writes the visibility and both texts.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.isVisibleItem == variableId) {
            this.setIsVisibleItem((Boolean) variable);
        }
        else if (BR.link == variableId) {
            this.setLink((CreativeLink) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setIsVisibleItem(final boolean isVisibleItem) {
        super.isVisibleItem = isVisibleItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        ((ViewDataBinding)this).notifyPropertyChanged(BR.isVisibleItem);
        super.requestRebind();
    }
    
    @Override
    public void setLink(final CreativeLink link) {
        super.link = link;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        ((ViewDataBinding)this).notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean isVisibleItem = super.isVisibleItem;
        final CreativeLink link = super.link;
        int visibility = 0;
        // 0x5 is the flag bit or the full-refresh bit. For example, after setLink only 0x2 is set,
        // so 0x2 & 0x5 = 0 and visibility is left alone.
        final long n3 = mDirtyFlags & 0x5L;
        if (n3 != 0L) {
            if (n3 != 0L) {
                mDirtyFlags |= (isVisibleItem ? 16L : 8L);
            }
            // the root is hidden (8) unless the item is visible
            if (!isVisibleItem) {
                visibility = 8;
            }
        }
        String title = null;
        final long linkDirtyFlags = mDirtyFlags & 0x6L;
        String description;
        // With a null link both texts stay null, yet they are still written when a link bit is
        // set, which empties the two views.
        if (linkDirtyFlags != 0L && link != null) {
            description = link.getDescription();
            title = link.getTitle();
        }
        else {
            description = null;
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.rootLayout.setVisibility(visibility);
        }
        if (linkDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }
}
