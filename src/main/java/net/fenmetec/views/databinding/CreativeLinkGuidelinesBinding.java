/*
 * Binds a link card that shows, besides the title, icon, background and read-state pointer, an
 * optional description and a group of views that appear only with it. setLink, or a change the
 * item reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits, refreshes the content views under mask 0x15 and the pointer under 0x19. A
 * zero-length description hides both the description and fullContentGroup, while a null one leaves
 * them visible. Six guidelines are found by resource id and only passed to the superclass.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class CreativeLinkGuidelinesBinding extends BlankStoriesTraderFailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Guidelines carry no binding expressions, so they are located by resource id into slots 7–12,
     * after the seven tagged views in slots 0–6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds2.guidelineContent, 7);
        sViewsWithIds.put(ResourceIds2.guidelineBottom, 8);
        sViewsWithIds.put(ResourceIds2.guidelineTop, 9);
        sViewsWithIds.put(ResourceIds2.guideline2, 10);
        sViewsWithIds.put(ResourceIds2.guideline3, 11);
        sViewsWithIds.put(ResourceIds2.guideline4, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CreativeLinkGuidelinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the seven tagged views plus the six guidelines mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreativeLinkGuidelinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single item registered in slot 0 by setLink; the guidelines passed
        // here are never touched in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used; the id-mapped guidelines are left as they
        // are.
        this.background.setTag(null);
        this.description.setTag(null);
        this.fullContentGroup.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readStatePointer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // A full invalidation at the end makes the first pass write defaults even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10, a bit inside both masks of executeBindings, so
                // everything is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a null value for isVisibleItem throws on the unboxing cast.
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
        // Stores the value only; no dirty bit or rebind follows and executeBindings never reads
        // it.
        this.mIsVisibleItem = IsVisibleItem;
    }
    @Override
    public void setLink(com.cyvovia.game.creative.CreativeLinkItem Link) {
        // Registers the new item in slot 0 in place of the previous one and sets 0x1, so both the
        // content and the pointer are rebound.
        updateRegistration(0, Link);
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new link before the rebind is queued.
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLink((com.cyvovia.game.creative.CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLink(com.cyvovia.game.creative.CreativeLinkItem Link, int fieldId) {
        // Each item property maps to its own bit so only the affected views are refreshed: a read
        // change sets 0x8, which misses 0x15 (0x8 & 0x15 = 0) and hits 0x19, so only the pointer
        // updates; a link change sets 0x4 and updates only the content.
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
        // Snapshot and clear under the lock, so changes made during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkLinkBackgroundName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLinkIsRead = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLinkIsRead1 = false;
        com.cyvovia.game.creative.CreativeLinkItem link = mLink;
        int fullContentGroupVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String linkLinkBackgroundColor = null;
        int linkLinkIsEmptyLinkDescriptionLinkLinkDescriptionIsEmptyBoolean0= 0;
        com.cyvovia.game.help.CreativeLink linkLink = null;
        java.lang.String linkLinkDescription = null;
        boolean linkLinkDescriptionIsEmpty = false;
        java.lang.String linkLinkTitle = null;
        java.lang.String linkLinkTextColor = null;
        java.lang.String linkLinkImage = null;

        // 0x1d covers every bit either update block needs.
        if ((dirtyFlags & 0x1dL) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {
                        // With a null item or null inner link, every string stays null and the
                        // emptiness flag stays false.
                        if (link != null) {
                            // read link.link
                            linkLink = link.getLink();
                        }


                        if (linkLink != null) {
                            // read link.link.description
                            linkLinkDescription = linkLink.getDescription();
                            // read link.link.image
                            linkLinkImage = linkLink.getImage();
                            // read link.link.title
                            linkLinkTitle = linkLink.getTitle();
                            // read link.link.backgroundColor
                            linkLinkBackgroundColor = linkLink.getBackgroundColor();
                            // read link.link.backgroundName
                            linkLinkBackgroundName = linkLink.getBackgroundName();
                            // read link.link.textColor
                            linkLinkTextColor = linkLink.getTextColor();
                        }


                        // A null description is not treated as empty: the flag stays false and the
                        // description stays visible with null text; only a zero-length string
                        // hides it.
                        if (linkLinkDescription != null) {
                            // read link.link.description.isEmpty()
                            linkLinkDescriptionIsEmpty = linkLinkDescription.isEmpty();
                        }
                    if ((dirtyFlags & 0x15L) != 0) {
                        // Marks in the local copy which branch of the isEmpty conditional applies
                        // (0x40 empty, 0x20 not), per the flag mapping; mDirtyFlags itself is
                        // untouched. The same boolean then yields GONE or VISIBLE for both the
                        // description and fullContentGroup: description "" gives GONE for both,
                        // null or any text gives VISIBLE.
                        if (linkLinkDescriptionIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read link.link.description.isEmpty() ? View.GONE : View.VISIBLE
                        linkLinkIsEmptyLinkDescriptionLinkLinkDescriptionIsEmptyBoolean0 = ((linkLinkDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read link.link.description.isEmpty() ? View.GONE : View.VISIBLE
                        fullContentGroupVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((linkLinkDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // A null item counts as not read, so the pointer receives true.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read link.isRead
                        androidxDatabindingViewDataBindingSafeUnboxLinkIsRead = (((link != null) ? (link.isRead()) : (false)));
                        // read !link.isRead
                        androidxDatabindingViewDataBindingSafeUnboxLinkIsRead1 = !androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxLinkIsRead);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The background takes a name and a colour string together; the description and the
            // title share the link's text colour.
            LinkCardBinder.setBackground(this.background, linkLinkBackgroundName, linkLinkBackgroundColor);
            // Visibility is applied before the HTML text, and it is the same value later given to
            // fullContentGroup.
            this.description.setVisibility(linkLinkIsEmptyLinkDescriptionLinkLinkDescriptionIsEmptyBoolean0);
            BindingAdapters.setHtmlText(this.description, linkLinkDescription);
            ViewBindingAdapters.bindTextColor(this.description, linkLinkTextColor);
            // The views in fullContentGroup therefore hide and show together with the description.
            this.fullContentGroup.setVisibility(fullContentGroupVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            LinkCardBinder.loadCachedImage(this.icon, linkLinkImage);
            BindingAdapters.setHtmlText(this.title, linkLinkTitle);
            ViewBindingAdapters.bindTextColor(this.title, linkLinkTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for 0x1, 0x8 or 0x10, so a read-state change alone skips every content view
            // above.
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
        flag 5 (0x20L): link.link.description.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): link.link.description.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
