/*
 * Fills a link detail card from a CreativeLink: description, title and summary text; an image
 * shown only for type 7 links, with a background chosen by version and collapsed state; and a date
 * string taken from resources. setLink stores the link, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the dirty bits under the lock, then
 * updates only the views whose bits are set.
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

public class CreativeLinkDetailBinding extends BaseCreativeLinkBinding {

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

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2, so
     * the first bind pass updates every view.
     */
    private long mDirtyFlags = -1L;

    public CreativeLinkDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: slot 0 is the root layout, and slots 1 to 5 are the image and text
        // views handed to the base constructor. No id map or includes are involved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreativeLinkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.description.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.date.setTag(null);
        this.title.setTag(null);
        this.summary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. It satisfies the 0x3 link mask and is the only bit that
            // reaches the date branch.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, that is, between a setter or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the link id belongs to this layout. Any other id returns false, so the caller can
        // tell the variable was not applied.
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
        // The link is not registered as observable (localFieldCount is 0), so changes inside it
        // appear only after setLink or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during the pass
            // adds its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreativeLink Link = this.link;
        int linkVersion = 0;
        String linkDescription = null;
        int linkVisibilityImage = 0;
        String linkTitle = null;
        boolean isCollapsed = false;
        // Mask 0x3 is bit 0x1 (link set) or bit 0x2 (full rebind). With a null link every value
        // keeps its default: null texts, version 0, not collapsed, and type 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int type = 0;
            if (Link != null) {
                linkVersion = Link.getVersion();
                linkDescription = Link.getDescription();
                isCollapsed = Link.isCollapsed();
                type = Link.getType();
                linkTitle = Link.getTitle();
            }

            // only links of type 7 show the image
            boolean linkTypeIsBig = type == 7;
            dirtyFlags |= (linkTypeIsBig ? 0x8L : 0x4L);
            // Example: type 7 gives 0, which is VISIBLE. Type 0, as with a null link, gives GONE.
            linkVisibilityImage = (linkTypeIsBig ? 0 : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, linkDescription);
            this.image.setVisibility(linkVisibilityImage);
            LinkCardBinder.setAssistantCardBackground(this.image, linkVersion, isCollapsed);
            TextViewBindingAdapter.setText(this.title, linkTitle);
            TextViewBindingAdapter.setText(this.summary, linkTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The date text comes from a fixed string resource rather than from the link, so it is
            // written only when bit 0x2 is set. A setLink alone does not rewrite it.
            LinkCardBinder.showDate(this.date, this.date.getResources().getString(StringIds.top_broker_date));
        }
    }
    /**
     * Accepts null. It sets bit 0x1, so the next pass refreshes the link-derived views but not the
     * date, and it notifies observers of this binding that the link variable changed.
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
