/*
 * Binds a link card item to its views. setLink and setIsVisibleItem store their values and set
 * bits in mDirtyFlags, and the registered link object reports its own property changes through
 * onFieldChange. executeBindings later reads and clears those bits to decide which views to
 * refresh. Bit 0x1 marks a new link or a whole-object change, 0x2 the visibility flag, 0x4 and 0x8
 * the link's link and read properties, and 0x10 a full refresh from invalidateAll. Views bound to
 * expressions come from the bindings array by index, and the guideline views are found through
 * sViewsWithIds.
 */
package net.fenmetec.views.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class SmartAssistantCardItemBinding extends CreativeLinkItemBinding4  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each guideline's view id to its slot in the bindings array. These are slots 10 to
        // 17, after the bound views in slots 0 to 9, and mapBindings fills them by finding views
        // with these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.guidelineDescription, 10);
        sViewsWithIds.put(ResourceIds2.guidelineLeft, 11);
        sViewsWithIds.put(ResourceIds2.guidelineTop, 12);
        sViewsWithIds.put(ResourceIds2.guidelineCenter, 13);
        sViewsWithIds.put(ResourceIds2.guideline19, 14);
        sViewsWithIds.put(ResourceIds2.guidelineBottom, 15);
        sViewsWithIds.put(ResourceIds2.guideline20, 16);
        sViewsWithIds.put(ResourceIds2.guideline_h75, 17);
    }
    // views
    private final ConstraintLayout rootLayout;

    public SmartAssistantCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the bindings array, one entry for each slot from 0 to 17 that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SmartAssistantCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, and slot 0 holds the link registered in
        // setLink. Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tag of each bound view once mapBindings has collected it into a field.
        this.background.setTag(null);
        this.preview.setTag(null);
        this.thumbnail.setTag(null);
        this.linkIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrow.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        this.subtitle.setTag(null);
        this.divider.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind, and replaces the field initializer's all-ones value with
        // 0x10.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. 0x10 lies in every mask executeBindings
     * tests (0x12, 0x15 and 0x1d), so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is waiting for executeBindings, and reads the bits under
     * the same lock the setters use.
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
     * Returns false for an id this layout does not declare. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isVisibleItem == variableId) {
            // The value must be a non-null Boolean, because it is unboxed for setIsVisibleItem and
            // unboxing null throws NullPointerException.
            setIsVisibleItem((java.lang.Boolean) variable);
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
     * Marks bit 0x2, which only the root-visibility mask 0x12 reads, so this setter touches no
     * other view.
     */
    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        this.visibleItem = IsVisibleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisibleItem);
        super.requestRebind();
    }
    @Override
    public void setLink(com.cyvovia.game.creative.CreativeLinkItem Link) {
        // Registers the link in observable slot 0 before storing it, so its later property notices
        // reach onFieldChange. Passing null drops the previous link's registration.
        updateRegistration(0, Link);
        this.link = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot. Any other id reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onLinkChanged((com.cyvovia.game.creative.CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed. An unknown field id returns false,
     * and the views stay as they are.
     */
    private boolean onLinkChanged(com.cyvovia.game.creative.CreativeLinkItem Link, int fieldId) {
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
        // Takes a snapshot of the shared flags and clears them under the lock. A change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisibleItem = this.visibleItem;
        com.cyvovia.game.creative.CreativeLinkItem link = this.link;
        java.lang.String linkLinkDescription = null;
        java.lang.String linkLinkTitle = null;
        boolean read = false;
        boolean linkNotRead = false;
        boolean linkLinkTimeEmpty = false;
        java.lang.String linkLinkTime = null;
        int linkIconViewVisibility = 0;
        int rootLayoutViewVisibility = 0;
        int previewViewVisibility = 0;
        boolean arrowViewVisibility = false;
        boolean linkLinkIsAvailable = false;
        int dividerViewVisibility = 0;
        int linkLinkType = 0;
        int linkLinkCardsCount = 0;
        com.cyvovia.game.help.CreativeLink link1 = null;

        // Mask 0x12 covers the visibility flag (0x2) or a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= (isVisibleItem) ? (0x100L) : (0x80L);
            }
            // read isVisibleItem ? View.VISIBLE : View.GONE
            rootLayoutViewVisibility = ((isVisibleItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1d covers every change that can affect link-derived views. The inner mask 0x15
        // leaves out 0x8, because a change to read alone needs none of the link.link values.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                // A null link leaves link1 null, and every derived value keeps its default: null
                // texts, type 0, count 0 and not available.
                if (link != null) {
                    // read link.link
                    link1 = link.getLink();
                }


                if (link1 != null) {
                    // read link.link.description
                    linkLinkDescription = link1.getDescription();
                    // read link.link.title
                    linkLinkTitle = link1.getTitle();
                    // read link.link.cardsCount
                    linkLinkCardsCount = link1.getCardsCount();
                    // read link.link.time
                    linkLinkTime = link1.getTime();
                    // read link.link.isAvailable
                    linkLinkIsAvailable = link1.getIsAvailable();
                    // read link.link.type
                    linkLinkType = link1.getType();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= (linkLinkIsAvailable) ? (0x1000L) : (0x800L);
                }
                // read link.link.time.empty
                linkLinkTimeEmpty = TextUtils.isEmpty(linkLinkTime);
                // read link.link.isAvailable ? View.GONE : View.VISIBLE
                dividerViewVisibility = ((linkLinkIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= (linkLinkTimeEmpty) ? (0x4000L) : (0x2000L);
                }
                if((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= (linkLinkType == 1) ? (0x400L) : (0x200L);
                }
                // read link.link.time.empty ? View.GONE : View.VISIBLE
                linkIconViewVisibility = ((linkLinkTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read link.link.type == 1 ? View.VISIBLE : View.GONE
                previewViewVisibility = ((linkLinkType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Read on any 0x1d change. A null link keeps read false, which makes linkNotRead
                // true.
                if (link != null) {
                    // read link.read
                    read = link.isRead();
                }
                // read !link.read
                linkNotRead = !read;
            if((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= (linkNotRead) ? (0x40L) : (0x20L);
            }
        }
        // an unread item needs link.link.isAvailable even when only link.read changed
        if ((dirtyFlags & 0x40L) != 0) {

                // link.link is fetched again because the 0x15 block is skipped when only 0x8 is
                // set. Example: flags 0x8 on an unread, available link give linkNotRead true and
                // bit 0x40. This block then reads isAvailable as true, and the arrow is shown.
                if (link != null) {
                    // read link.link
                    link1 = link.getLink();
                }
                if (link1 != null) {
                    // read link.link.isAvailable
                    linkLinkIsAvailable = link1.getIsAvailable();
                }
            if((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= (linkLinkIsAvailable) ? (0x1000L) : (0x800L);
            }
        }
        // read !link.read && link.link.isAvailable
        arrowViewVisibility = ((dirtyFlags & 0x1dL) != 0) ? ((linkNotRead) ? (linkLinkIsAvailable) : (false)) : (false);

        // Mask 0x15 covers a new link, a change to its link property, or a full refresh. Every
        // view built from link.link is written here.
        if ((dirtyFlags & 0x15L) != 0) {

            LinkCardBinder.setBackgroundByLinkType(this.background, linkLinkType);
            this.preview.setVisibility(previewViewVisibility);
            LinkCardBinder.setIconByLinkType(this.thumbnail, linkLinkType);
            this.linkIcon.setVisibility(linkIconViewVisibility);
            // The title view shows link1's description, and the subtitle call below shows link1's
            // title.
            TextViewBindingAdapter.setText(this.title, linkLinkDescription);
            LinkCardBinder.setDescriptionColorByLinkType(this.title, linkLinkType);
            LinkCardBinder.setTimeToReadingTextColorByLinkType(this.description, linkLinkType);
            // setCardsInfo receives both the card count and the time, so the description view's
            // content depends on both values.
            LinkCardBinder.setCardsInfo(this.description, linkLinkCardsCount, linkLinkTime);
            TextViewBindingAdapter.setText(this.subtitle, linkLinkTitle);
            LinkCardBinder.setTitleColorByLinkType(this.subtitle, linkLinkType);
            this.divider.setVisibility(dividerViewVisibility);

        }
        if ((dirtyFlags & 0x12L) != 0) {

                // GONE, not INVISIBLE, so a hidden item takes no space in its parent.
                this.rootLayout.setVisibility(rootLayoutViewVisibility);

        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // arrowViewVisibility is passed as a boolean to setViewVisibility, not as a View
                // visibility constant.
                ViewBindingAdapters.setViewVisibility(this.arrow, arrowViewVisibility);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
