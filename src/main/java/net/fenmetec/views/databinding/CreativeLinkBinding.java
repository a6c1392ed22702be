/*
 * Binds a CreativeLinkItem to a link card. The item is registered as the one observed field, and
 * its property changes set bits in mDirtyFlags. executeBindings later reads the nested
 * CreativeLink and pushes the background, icon, HTML title and description, text colors and
 * visibilities into the views. Setters and change callbacks only mark bits and request a rebind;
 * the view writes happen in executeBindings, which takes and clears the bits under the object
 * lock. Bit 0x1 is a whole-item change, 0x4 the link property, 0x8 the read property and 0x10 a
 * full invalidation.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;

public class CreativeLinkBinding extends BlankAcromDefaultBinding{

    // views
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    // values
    private long mDirtyFlags = -1L;
    // includes
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null, so mapBindings fills the eight slots without any id-to-index table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
      sViewsWithIds = null;
    }

    // methods

    public CreativeLinkBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns eight views indexed 0 to 7. The private constructor casts each slot
        // to its view type, with slot 0 the root layout and slot 5 the content layout.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private CreativeLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields; field 0 is the one setLink registers the item
        // under.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );

        // Clears the binding markers that mapBindings used to locate these views.
        this.background.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.readStatePointer.setTag(null);
        this.title.setTag(null);
        this.titleCenter.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR. A lone 0x10 falls inside every mask executeBindings tests
            // (0x1d, 0x15, 0x19), so it forces all views to refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setLink, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeLink((CreativeLinkItem) object, fieldId);
        }
        return false;
    }

    /**
     * Maps item properties to dirty bits: data or all to 0x1, link to 0x4, read to 0x8. Other property
     * ids cause no rebind.
     */
    private boolean onChangeLink(CreativeLinkItem Link, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.data) {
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
        this.mIsVisibleItem = IsVisibleItem;
    }

    @Override
    public void setLink(CreativeLinkItem Link) {
        // Moves observation at field 0 to the new item so its property changes reach onFieldChange
        // in place of any earlier item's.
        updateRegistration(0, Link);
        this.mLink = Link;
        synchronized (this) {
            // Bit 0x1 lies in both the 0x15 and 0x19 masks, so a new item refreshes both the card
            // and the read pointer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches layout variables by BR id and returns false for ids this layout does not
        // handle, so the caller can tell the variable was not set.
        switch (variableId) {
            case BR.isVisibleItem:
                setIsVisibleItem((Boolean) variable);
                 return true;
            case BR.link:
                setLink((CreativeLinkItem) variable);
                return true;
            default:
                return false;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that lands while views are being written
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreativeLinkItem Link = mLink;
        java.lang.String backgroundName = null;
        java.lang.String textColor = null;
        CreativeLink link = null;
        boolean linkHasDescription = false;
        boolean read = false;
        java.lang.String backgroundColor = null;
        java.lang.String imageString = null;
        java.lang.String linkTitle = null;
        java.lang.String linkDescription = null;
        boolean noDescription = false;
        boolean TitlesEmpty = false;
        boolean NotReadBoolean = false;
        int titleCenterVisibility = 0;
        int contentLayoutVisibility = 0;

        // 0x1d covers data, link, read and full invalidation. A link change (0x4) leads only to
        // the 0x15 branch, and a read change (0x8) only to the 0x19 branch.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                // A null item or null nested link leaves every string null and hasDescription
                // false. The centered title then shows, and the content layout stays visible.
                if(Link != null) {
                    // read Link.link
                    link = Link.getLink();
                }
                if((link) != (null)) {
                    // read Link.link.hasDescription
                    linkHasDescription = link.hasDescription();
                    // read Link.link.description
                    linkDescription = link.getDescription();
                    // read Link.link.image
                    imageString = link.getImage();
                    // read Link.link.title
                    linkTitle = link.getTitle();
                    // read Link.link.backgroundColor
                    backgroundColor = link.getBackgroundColor();
                    // read Link.link.backgroundName
                    backgroundName = link.getBackgroundName();
                    // read Link.link.textColor
                    textColor = link.getTextColor();
                }
                // read !(Link.link.hasDescription)
                noDescription = !(linkHasDescription);
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= noDescription ? 0x40L : 0x20L;
                }
                // TitlesEmpty is true only for a non-null empty description, which hides the
                // content layout. A null description keeps the content layout visible.
                if((linkDescription) != (null)) {
                    // read (linkDescription).isEmpty()
                    TitlesEmpty = (linkDescription).isEmpty();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= TitlesEmpty ? 0x100L : 0x80L;
                }
                // the centered title only shows when there is no description
                titleCenterVisibility = noDescription ? View.VISIBLE : View.GONE;
                contentLayoutVisibility = TitlesEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // With no item, read stays false and NotReadBoolean is true, so the unread pointer
                // is shown.
                if(Link != null) {
                    // read Link.read
                    read = Link.isRead();
                }
                // read !(read)
                NotReadBoolean = !(ViewDataBinding.safeUnbox(Boolean.valueOf(read)));
            }
        }
        // The title and the centered title get the same HTML title and text color; only their
        // visibility differs.
        if ((dirtyFlags & 0x15L) != 0) {
            LinkCardBinder.setBackground(this.background, backgroundName, backgroundColor);
            BindingAdapters.setHtmlText(this.description, linkDescription);
            ViewBindingAdapters.setTextColor(this.description, textColor);
            LinkCardBinder.loadImage(this.icon, imageString);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            BindingAdapters.setHtmlText(this.title, linkTitle);
            ViewBindingAdapters.setTextColor(this.title, textColor);
            this.titleCenter.setVisibility(titleCenterVisibility);
            BindingAdapters.setHtmlText(this.titleCenter, linkTitle);
            ViewBindingAdapters.setTextColor(this.titleCenter, textColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.setVisible(this.readStatePointer, NotReadBoolean);
        }
    }
}
