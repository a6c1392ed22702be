/*
 * Binds a CreativeLinkItem to a link card: the title, description, icon, text colour and
 * background tint of its link, plus a read-state marker. Setting the item, or a change to one of
 * its observed properties, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bit group is set. The link content
 * and the read marker are separate groups, so a change to the read state alone leaves the texts
 * and images untouched.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import app.res.BR;
import net.fenmetec.views.R;

public class BlankStoriesBrokerLinkBinding extends BlankStoriesBrokerBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two guideline ids to slots 8 and 9 of the bindings array; mapBindings finds the
     * views in slots 0 to 7 through their layout tags.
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
     * Sizes the bindings array at 10 (slots 0 to 9) and passes the located views on to the private
     * constructor.
     */
    public BlankStoriesBrokerLinkBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BlankStoriesBrokerLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the CreativeLinkItem, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, so they are no longer needed
        // on the views.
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
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, which lies in both masks 0x15 and 0x19, so the next
     * executeBindings rebinds every view. mDirtyFlags starts at -1, all bits set, until the
     * constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the -1 start value before the first bind.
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
     * Dispatches on the BR id and returns false for any other id, telling the caller the variable
     * is not part of this layout. A null passed for isVisibleItem throws NullPointerException when
     * it is unboxed to boolean.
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
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        this.mIsVisibleItem = IsVisibleItem;
    }
    /**
     * Moves the observer registration for local field 0 to the new item, so that its property
     * changes reach onFieldChange. It then sets bit 0x1, which lies in both masks, so both the
     * link content and the read marker are rebound. notifyPropertyChanged informs listeners of
     * this binding that its link variable changed.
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
     * Field 0 is the only registered observable; for any other id, false tells the caller that
     * nothing needs rebinding.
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
     * Turns a property change of the item into a dirty bit: a whole-object change (BR._all) sets
     * 0x1, link sets 0x4 and read sets 0x8. Example: read changes, so 0x8 is set; 0x8 & 0x15 is 0
     * but 0x8 & 0x19 is 0x8, so only the read marker is rebound.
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
     * Copies and clears the dirty bits under the lock, so a change made during binding sets fresh
     * bits for the next pass. Mask 0x15 (0x1, 0x4, 0x10) guards every value read from
     * model.getLink(). Mask 0x19 (0x1, 0x8, 0x10) guards the read state, and 0x1d is their union.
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
        // The item is read into a local once, so the whole pass works on the same object.
        com.cyvovia.game.creative.CreativeLinkItem model = mLink;
        java.lang.String linkTitle = null;
        java.lang.String linkBackgroundColor = null;
        java.lang.String linkBackgroundName = null;
        com.cyvovia.game.help.CreativeLink link = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null item or a null link, every value keeps its default: null strings
                    // and hasDescription false, which makes mboundView5 GONE and titleCenter
                    // VISIBLE.
                    if (model != null) {
                        // read link
                        link = model.getLink();
                    }


                    if (link != null) {
                        // read link.hasDescription()
                        linkHasDescription = link.hasDescription();
                        // read link.description
                        linkDescription = link.getDescription();
                        // read link.image
                        linkImage = link.getImage();
                        // read link.title
                        linkTitle = link.getTitle();
                        // read link.backgroundColor
                        linkBackgroundColor = link.getBackgroundColor();
                        // read link.backgroundName
                        linkBackgroundName = link.getBackgroundName();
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


                    // A null item leaves isRead false, so modelIsUnread becomes true and
                    // setViewVisibility receives true for the marker.
                    if (model != null) {
                        // read model.isRead
                        model_isRead = model.isRead();
                    }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isRead)
                modelIsUnread = !androidx.databinding.ViewDataBinding.safeUnbox(model_isRead);
            }
        }
        // mboundView5 and titleCenter always get opposite visibilities, so exactly one of them
        // shows. title and titleCenter both receive the same title text and text colour. The
        // background tint is derived from the link's background name and background colour
        // together.
        if ((dirtyFlags & 0x15L) != 0) {

            forex.binding.LinkCardBinder.setTintColor(this.background, linkBackgroundName, linkBackgroundColor);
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
        // Runs only for bits 0x1, 0x8 or 0x10, so a change to link alone (0x4) leaves the marker
        // as it was.
        if ((dirtyFlags & 0x19L) != 0) {

            forex.binding.ViewBindingAdapters.setViewVisibility(this.readStatePointer, modelIsUnread);
        }
    }
}
