/*
 * Binds a CreativeLinkItem to a link card whose background is set from an integer resource held by
 * its link, along with the title, description, icon, text colour and read-state marker. Setters
 * and observed property changes set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings snapshots those bits and refreshes two independent view groups: the link
 * content, and the unread marker.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import app.res.BR;
import net.fenmetec.views.R;

public class BlankStoriesForexLinkBinding extends BlankStoriesForexBinding  {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two guidelines are mapped by id, to slots 8 and 9; the views in slots 0 to 7 are
     * located through their binding tags.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBottom, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    // General variables
    private long mDirtyFlags = -1L;
    /**
     * 10 is the size of the bindings array that mapBindings fills from the root view.
     */
    public BlankStoriesForexLinkBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BlankStoriesForexLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which setLink registers for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags used to locate each view during mapBindings.
        this.background.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.readStatePointer.setTag(null);
        this.title.setTag(null);
        this.titleCenter.setTag(null);
        // Ties this binding to its root view, then invalidateAll queues the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 matches both 0x15 and 0x19, so every view is rebound on the next pass; the earlier
     * value -1 is dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Still true before the first bind, because mDirtyFlags starts at -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * isVisibleItem and link are the only ids accepted; others return false. A null for
     * isVisibleItem throws NullPointerException on the cast to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        this.mIsVisibleItem = IsVisibleItem;
    }
    /**
     * Re-points local field 0 at the new item so that its property changes are observed. Bit 0x1
     * makes the next pass rebind both groups, and BR.link is announced to this binding's own
     * listeners.
     */
    @Override
    public void setLink(@androidx.annotation.Nullable com.cyvovia.game.creative.CreativeLinkItem Link) {
        updateRegistration(0, Link);
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    /**
     * Only field 0 exists; any other id yields false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLinkFieldChanged((com.cyvovia.game.creative.CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all maps to 0x1, link to 0x4 and read to 0x8. Example: link changes, so 0x4 is set; 0x4
     * & 0x15 is 0x4 but 0x4 & 0x19 is 0, so the card content is rebound and the marker is not.
     */
    private boolean onLinkFieldChanged(com.cyvovia.game.creative.CreativeLinkItem Link, int fieldId) {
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

    /**
     * Takes a snapshot of the bits and zeroes them inside the lock, so bits set during this pass
     * are kept for the next one. 0x15 selects the link content, 0x19 the read state, and 0x1d
     * either of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkDescription = null;
        java.lang.String linkImage = null;
        boolean model_isRead = false;
        java.lang.String linkTextColor = null;
        boolean linkHasDescription = false;
        boolean linkHasNoDescription = false;
        boolean modelIsUnread = false;
        int androidxDatabindingViewDataBindingSafeUnboxLinkHasDescriptionViewVISIBLEViewGONE = 0;
        int linkHasDescriptionViewGONEViewVISIBLE = 0;
        int linkBackground = 0;
        // Read once, so one pass never mixes two items.
        com.cyvovia.game.creative.CreativeLinkItem model = mLink;
        java.lang.String linkTitle = null;
        com.cyvovia.game.help.CreativeLink link = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read link
                        link = model.getLink();
                    }


                    // If the item or its link is null, linkBackground stays 0, the strings stay
                    // null and hasDescription stays false.
                    if (link != null) {
                        // read link.hasDescription()
                        linkHasDescription = link.hasDescription();
                        // read link.description
                        linkDescription = link.getDescription();
                        // read link.background
                        linkBackground = link.getBackground();
                        // read link.image
                        linkImage = link.getImage();
                        // read link.title
                        linkTitle = link.getTitle();
                        // read link.textColor
                        linkTextColor = link.getTextColor();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(linkHasDescription) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read link.hasDescription() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLinkHasDescriptionViewVISIBLEViewGONE = ((linkHasDescription) ? (View.VISIBLE) : (View.GONE));
                    // read !link.hasDescription()
                    linkHasNoDescription = !linkHasDescription;
                if((dirtyFlags & 0x15L) != 0) {
                    if(linkHasNoDescription) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !link.hasDescription() ? View.VISIBLE : View.GONE
                    linkHasDescriptionViewGONEViewVISIBLE = ((linkHasNoDescription) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // Without an item, isRead stays false, so modelIsUnread is true.
                    if (model != null) {
                        // read model.isRead
                        model_isRead = model.isRead();
                    }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isRead)
                modelIsUnread = !androidx.databinding.ViewDataBinding.safeUnbox(model_isRead);
            }
        }
        // setImageResourceIfNonZero receives the resource int; the name suggests 0, the default
        // with no link, is skipped, but only its call is shown here. mboundView5 is VISIBLE only
        // with a description and titleCenter only without one. title and titleCenter get the same
        // text and colour.
        if ((dirtyFlags & 0x15L) != 0) {

            forex.binding.GlideImageBinder.setImageResourceIfNonZero(this.background, linkBackground);
            forex.binding.BindingAdapters.setHtmlText(this.description, linkDescription);
            forex.binding.ViewBindingAdapters.bindTextColor(this.description, linkTextColor);
            forex.binding.LinkCardBinder.loadCachedImage(this.icon, linkImage);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLinkHasDescriptionViewVISIBLEViewGONE);
            forex.binding.BindingAdapters.setHtmlText(this.title, linkTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.title, linkTextColor);
            this.titleCenter.setVisibility(linkHasDescriptionViewGONEViewVISIBLE);
            forex.binding.BindingAdapters.setHtmlText(this.titleCenter, linkTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.titleCenter, linkTextColor);
        }
        // Bits 0x1, 0x8 and 0x10 reach the marker; a link-only change, 0x4, does not.
        if ((dirtyFlags & 0x19L) != 0) {

            forex.binding.ViewBindingAdapters.setViewVisibility(this.readStatePointer, modelIsUnread);
        }
    }
}
