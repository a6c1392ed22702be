/*
 * Binds a link card layout to two variables, a CreativeLinkItem and an isVisibleItem flag, by
 * recording what changed in a bit mask and redrawing only the views that depend on it. Setters and
 * observed field changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the mask under the lock, reads the item's nested CreativeLink and read state, and
 * pushes them through the binding adapters. Bits: 0x1 link set or fully changed, 0x2
 * isVisibleItem, 0x4 the link.link property, 0x8 the read property, 0x10 full refresh.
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

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.binding.BindingAdapters;
import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class CreativeLinkBinding4 extends CreativeLinkBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids that carry no binding tag to slots 8 and 9 of the array mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final ImageView icon;
    private long mDirtyFlags = -1L;
    public CreativeLinkBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array: the root and tagged views in slots 0 to 7, and the
        // two id-mapped views in 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(ResourceIds2.contentPlaceholder, 8);
        sViewsWithIds.put(ResourceIds2.guidelineIcon, 9);
    }

    private CreativeLinkBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the link item, matching the
        // single case in onFieldChange. The slots are cast to the view types the parent
        // constructor expects, so a layout whose views differ fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1], (View) bindings[8], (TextView) bindings[6]
                , (TextView) bindings[5], (Guideline) bindings[9], (ImageView) bindings[2]
                , (TextView) bindings[4], (TextView) bindings[3]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.backgroundView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[7];
        this.icon.setTag(null);
        this.iconView.setTag(null);
        this.titleCenterView.setTag(null);
        this.readStateView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x10 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or observed change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // The value is unboxed on its way to the boolean setter, so a null Boolean throws
        // NullPointerException.
        if (BR.isVisibleItem == variableId) {
            setIsVisibleItem((java.lang.Boolean) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the link item, is observed; returning true tells the base class the
                // change needs a rebind.
                return onChangeLink((CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property notification to its own bit so executeBindings redoes only the views that
     * depend on it; any other property id returns false and triggers nothing.
     */
    private boolean onChangeLink(CreativeLinkItem Link, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.link) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        // A plain boolean is not observed; marking only 0x2 means just the rootLayout visibility
        // is rebound.
        this.isVisibleItem = IsVisibleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisibleItem);
        super.requestRebind();
    }
    @Override
    public void setLink(CreativeLinkItem Link) {
        // Moves observation in slot 0 from the previous item to this one, so property changes on a
        // replaced item stop reaching onChangeLink.
        updateRegistration(0, Link);
        this.link = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so a change made while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisibleItem = this.isVisibleItem;
        CreativeLink linkLink = null;
        java.lang.String linkDescription = null;
        int linkBackground = 0;
        boolean linkDescriptionIsEmpty = false;
        java.lang.String linkImage = null;
        java.lang.String linkTitle = null;
        CreativeLinkItem link = this.link;
        java.lang.String linkTextColor = null;
        boolean readGetErro = false;
        boolean readGet = false;

        // 0x15 covers a new item, a link.link change and a full refresh. With a null item or a
        // null link, every value keeps its default: null strings, background 0 and a non-empty
        // description flag.
        if ((dirtyFlags & 0x15L) != 0) {
                if(link != null) {
                        // read link.link
                        linkLink = link.getLink();
                }
            if(linkLink != null) {
                    // read link.link.description, link.link.background, link.link.image, link.link.title, link.link.textColor
                    linkDescription = linkLink.getDescription();
                    linkBackground = linkLink.getBackground();
                    linkImage = linkLink.getImage();
                    linkTitle = linkLink.getTitle();
                    linkTextColor = linkLink.getTextColor();
                }
            // A null description leaves linkDescriptionIsEmpty false, so only an empty string
            // selects View.GONE below; null gives View.INVISIBLE.
            if (linkDescription != null) {
                    linkDescriptionIsEmpty = linkDescription.isEmpty();
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(linkDescriptionIsEmpty) {
                        // Bits 0x20 and 0x40 only record the chosen branch in the local copy; no
                        // later test reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x19 covers a new item, a read change and a full refresh. A null item counts as unread,
        // which makes readGetErro true.
        if ((dirtyFlags & 0x19L) != 0) {
                if(link != null) {
                        // read link.read
                        readGet = link.isRead();
                }

                // read !link.read
                readGetErro = !(safeUnbox(readGet));
        }
        // Example: setLink(item) leaves the mask at 0x1. Both 0x1 & 0x15 and 0x1 & 0x19 are
        // non-zero, so the content views and iconView rebind, while 0x1 & 0x12 is zero, so
        // rootLayout visibility is left alone.
        if ((dirtyFlags & 0x15L) != 0) {
                GlideImageBinder.setImageResourceIfNonZero(this.backgroundView, linkBackground);
                // titleView is given the description text, and readStateView below is given the
                // title.
                TextViewBindingAdapter.setText(this.titleView, linkDescription);
                ViewBindingAdapters.bindTextColor(this.titleView, linkTextColor);
                this.descriptionView.setVisibility(((linkDescriptionIsEmpty) ? (View.GONE) : (View.INVISIBLE)));
                BindingAdapters.setHtmlText(this.descriptionView, linkDescription);
                LinkCardBinder.loadCachedImage(this.icon, linkImage);
                BindingAdapters.setHtmlText(this.titleCenterView, linkTitle);
                ViewBindingAdapters.bindTextColor(this.titleCenterView, linkTextColor);
                TextViewBindingAdapter.setText(this.readStateView, linkTitle);
        }
        // Root visibility is reapplied only on an isVisibleItem change or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
                ViewBindingAdapters.setViewVisibility(this.rootLayout, isVisibleItem);
        }
        // A read change alone (mask 0x8) reaches only this block, because 0x8 & 0x15 is zero, so
        // marking a link read touches only iconView.
        if ((dirtyFlags & 0x19L) != 0) {
                ViewBindingAdapters.setViewVisibility(this.iconView, readGetErro);
        }
    }
}
