/*
 * Binds a header card to a CreativeLink. The title goes into two text views, the image background
 * follows the link's version and collapsed state, and a date from a string resource goes into the
 * detail view. The link field and the text views live in the base class, while the image and root
 * layout are held here. Setting the link sets bit 0x1 and a full invalidation sets bit 0x2, and
 * executeBindings clears the bits under the lock and updates the views they cover.
 */
package net.fenmetec.views.databinding;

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

import com.cyvovia.game.help.CreativeLink;

import forex.binding.LinkCardBinder;
import app.res.BR;
import net.fenmetec.views.StringIds;

public class CreativeLinkHeaderBinding extends CreativeLinkBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView image;

    /**
     * The constructor's invalidateAll overwrites this with 0x2, so the first pass binds every
     * view, including the date.
     */
    private long mDirtyFlags = -1L;

    public CreativeLinkHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: slot 0 is the root layout, slot 1 is the image kept in this class,
        // and slots 2 to 4 are the text views passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreativeLinkHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image is a field of this class rather than a base class view, so it is read from
        // slot 1 after the super call.
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only the link id is accepted. Any other id returns false.
        if (BR.link == variableId) {
            setLink((CreativeLink) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields are observed, so edits inside the link appear only after setLink or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreativeLink Link = this.link;
        String linkTitle = null;
        int LinkVersion = 0;
        boolean isCollapsed = false;
        // With a null link the title is null, the version is 0 and collapsed is false. This clears
        // the texts and passes default values to the background binder.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Link != null) {
                isCollapsed = Link.isCollapsed();
                linkTitle = Link.getTitle();
                LinkVersion = Link.getVersion();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LinkCardBinder.setAssistantCardBackground(this.image, LinkVersion, isCollapsed);
            TextViewBindingAdapter.setText(this.titleView, linkTitle);
            TextViewBindingAdapter.setText(this.subtitleView, linkTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x2 comes only from invalidateAll, so the date is written on the first pass and
            // on later full invalidations, not on a setLink alone.
            LinkCardBinder.showDate(this.detailView, this.detailView.getResources().getString(StringIds.top_broker_date));
        }
    }
    /**
     * Sets bit 0x1, which falls inside the 0x3 mask for the title and background but not the date
     * bit.
     */
    public void setLink(@Nullable CreativeLink Link) {
        this.link = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
}
