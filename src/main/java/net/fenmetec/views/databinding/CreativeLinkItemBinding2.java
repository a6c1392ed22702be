/*
 * Binds a list item to an observable CreativeLinkItem. The wrapped link supplies the image URL,
 * the HTML title and the title colour. The item's read flag controls a pointer view that is shown
 * while the link is unread. setLink registers the item in observable slot 0, so its property
 * changes reach onLinkItemChange, which maps each change to a dirty bit. executeBindings takes and
 * clears the bits under the lock and refreshes only the views tied to the bits that are set.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class CreativeLinkItemBinding2 extends BlankCardsStockExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The background and content guideline have ids but no binding expressions. This map puts
        // them in slots 4 and 5 of the bindings array so they can be passed to the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.background, 4);
        sViewsWithIds.put(ResourceIds2.contentGuideline, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CreativeLinkItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreativeLinkItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, slot 0, which holds the link item.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (Guideline) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readStatePointer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full rebind bit. It is part of both the 0x19 and 0x15 masks, so
            // every bound view is refreshed.
            mDirtyFlags = 0x10L;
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
        if (BR.isVisibleItem == variableId) {
            setIsVisibleItem((boolean) variable);
        }
        else if (BR.link == variableId) {
            setLink((CreativeLinkItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only registered observable: the link item set through setLink.
        switch (localFieldId) {
            case 0 :
                return onLinkItemChange((CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    private boolean onLinkItemChange(CreativeLinkItem LinkItem, int fieldId) {
        // The bits are 0x1 for the whole item (BR._all, also set by setLink), 0x4 for the read
        // property and 0x8 for the item's link property. Returning true asks for a rebind; other
        // property ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.link) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreativeLinkItem Link = this.mLink;
        boolean readStateVisible = false;
        String linkTitle = null;
        String titleTextColor = null;
        String imageUrl = null;
        // Mask 0x1d is any of 0x1, 0x4, 0x8 or 0x10. Bits 0x19 (item, inner link, full) refresh
        // the link fields, and bits 0x15 (item, read, full) refresh the pointer. Example: a read
        // change sets only 0x4, so 0x4 & 0x19 is 0 and only the pointer is updated.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read link.link
                CreativeLink linkLink = (Link != null) ? Link.getLink() : null;
                if (linkLink != null) {
                    linkTitle = linkLink.getTitle();
                    titleTextColor = linkLink.getTextColor();
                    imageUrl = linkLink.getImage();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // the pointer is shown while the link is unread
                if (Link != null) {
                    readStateVisible = Link.isRead();
                }
                // Inverts the flag, so a read link hides the pointer. A null item counts as
                // unread, so the pointer is shown.
                readStateVisible = !safeUnbox(Boolean.valueOf(readStateVisible));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            LinkCardBinder.loadCachedImage(this.image, imageUrl);
            BindingAdapters.setHtmlText(this.title, linkTitle);
            ViewBindingAdapters.bindTextColor(this.title, titleTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.readStatePointer, readStateVisible);
        }
    }
    @Override
    public void setIsVisibleItem(boolean isVisibleItem) {
        this.mIsVisibleItem = isVisibleItem;
    }
    @Override
    public void setLink(@Nullable CreativeLinkItem Link) {
        // Moves the change listener from the previous item to the new one, or drops it for null,
        // so later property changes on the new item reach onFieldChange through slot 0.
        updateRegistration(0, Link);
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
}
