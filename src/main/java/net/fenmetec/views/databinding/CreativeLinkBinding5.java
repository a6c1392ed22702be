/*
 * Binds a five-view link card to one observable link item: the title and its text colour, an icon
 * image, a background resource and a read-state pointer. Setting the item, or a property change
 * the item reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and uses two masks to choose which views to refresh. Bits 0x1 (new item)
 * and 0x10 (invalidateAll) refresh everything, 0x4 (the item's link changed) refreshes only the
 * card content, and 0x8 (its read state changed) refreshes only the pointer.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;

public class CreativeLinkBinding5 extends BlankStoriesTraderBinding  {

    /**
     * With no included layouts and no id-mapped views, mapBindings locates all five views through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CreativeLinkBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a five-slot array: slot 0 is the root
        // ConstraintLayout and slots 1–4 are the card views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreativeLinkBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, matching the single slot that setLink registers
        // with updateRegistration(0, …).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags through which mapBindings located each view.
        this.background.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readStatePointer.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view; invalidateAll then queues the first full pass, so
        // every view is written even if no item is ever set (null strings, background 0, pointer
        // true).
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 rather than ORing, and 0x10 lies inside both masks
                // in executeBindings, so the next pass rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit awaits executeBindings, which is the only method here that
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; an unknown id returns false and
        // changes nothing. The (boolean) cast unboxes, so passing null for isVisibleItem throws
        // NullPointerException.
        if (BR.isVisibleItem == variableId) {
            setIsVisibleItem((boolean) variable);
        }
        else if (BR.link == variableId) {
            setLink((com.cyvovia.game.creative.CreativeLinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mIsVisibleItem = IsVisibleItem;
    }
    @Override
    public void setLink(com.cyvovia.game.creative.CreativeLinkItem Link) {
        // Moves the slot-0 listener to the new item so onFieldChange hears its property changes;
        // bit 0x1 then makes executeBindings reread both the link and the read state.
        updateRegistration(0, Link);
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that its link variable changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLink((com.cyvovia.game.creative.CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLink(com.cyvovia.game.creative.CreativeLinkItem Link, int fieldId) {
        // Maps each change to the narrowest bit: _all acts like a new item (0x1), a link change
        // sets 0x4, a read change sets 0x8. Example: 0x8 & 0x15 is 0 but 0x8 & 0x19 is 8, so only
        // the pointer is rebound. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.link) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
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
        // Snapshot and clear happen under the lock, so a change arriving while views are being
        // written sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLinkIsRead = false;
        int linkBackground = 0;
        java.lang.String linkImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLinkIsRead1 = false;
        com.cyvovia.game.creative.CreativeLinkItem link = mLink;
        java.lang.String linkTextColor = null;
        com.cyvovia.game.help.CreativeLink linkLink = null;
        java.lang.String linkTitle = null;

        // 0x1d is the union of every bit either update block needs, so the reads are skipped when
        // neither block will run.
        if ((dirtyFlags & 0x1dL) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {
                        // A null item or null inner link leaves the strings null and the
                        // background 0, and those defaults are still pushed to the views below.
                        if (link != null) {
                            // read link.link
                            linkLink = link.getLink();
                        }


                        if (linkLink != null) {
                            // read link.link.title
                            linkTitle = linkLink.getTitle();
                            // read link.link.background
                            linkBackground = linkLink.getBackground();
                            // read link.link.textColor
                            linkTextColor = linkLink.getTextColor();
                            // read link.link.image
                            linkImage = linkLink.getImage();
                        }
                }
                // A null item counts as not read, so the pointer receives true; otherwise it
                // receives the negation of isRead.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read link.isRead
                        androidxDatabindingViewDataBindingSafeUnboxLinkIsRead = (((link != null) ? (link.isRead()) : (false)));
                        // read !link.isRead
                        androidxDatabindingViewDataBindingSafeUnboxLinkIsRead1 = !androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxLinkIsRead);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The background here is an int resource, while the title takes both its HTML text and
            // its colour from the same inner link.
            forex.binding.GlideImageBinder.setImageResourceIfNonZero(this.background, linkBackground);
            LinkCardBinder.loadCachedImage(this.icon, linkImage);
            BindingAdapters.setHtmlText(this.title, linkTitle);
            ViewBindingAdapters.bindTextColor(this.title, linkTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.readStatePointer, androidxDatabindingViewDataBindingSafeUnboxLinkIsRead1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): link
        flag 2 (0x4L): link.link
        flag 3 (0x8L): link.readState
        flag 4 (0x10L): null
    flag mapping end*/
}
