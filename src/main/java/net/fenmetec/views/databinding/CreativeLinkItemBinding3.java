/*
 * Binds a creative-link card from a CreativeLinkItem: the inner link supplies the background,
 * icon, title, description and text colour, and the item's read state drives a read-state pointer.
 * setLink registers the item as observed field 0, so its change callbacks, like the setter, OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits and splits
 * the work into two groups: 0x15 for link content and 0x19 for read state. invalidateAll sets
 * 0x10, which both groups include, and the constructor calls it so the first pass binds
 * everything.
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

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class CreativeLinkItemBinding3 extends BlankStoriesStockExchange2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id; each value is the view's slot in the bindings array, which mapBindings
     * sizes to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.guidelineBottom, 8);
        sViewsWithIds.put(ResourceIds2.guidelineTop, 9);
    }
    // views
    private final ConstraintLayout container;
    private final ConstraintLayout contentLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CreativeLinkItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        this.mIsVisibleItem = IsVisibleItem;
    }

    /**
     * Registration comes first, so property changes of the new item reach onChangeLink as local
     * field 0. Bit 0x1 is in both binding groups.
     */
    @Override
    public void setLink(CreativeLinkItem Link) {
        updateRegistration(0, Link);
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during the pass sets fresh bits
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreativeLinkItem Link = mLink;
        boolean ViewBindingAdaptersSetVisibilityIsRead = false;
        CreativeLink LinkLink = null;
        boolean LinkLinkHasDescription = false;
        int ViewBindingAdaptersSetVisibilityLinkLinkHasDescription = 0;
        int ViewBindingAdaptersSetVisibilityLinkLinkHasDescriptionIncOne = 0;
        boolean LinkIsRead = false;
        String LinkLinkDescription = null;
        String LinkLinkImage = null;
        String LinkLinkTitle = null;
        String LinkLinkBackgroundColor = null;
        String LinkLinkBackgroundName = null;
        String LinkLinkTextColor = null;


        // 0x1d is the union of both groups (0x1, 0x4, 0x8, 0x10); the group masks below pick which
        // values are read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Link content is rebound for a new item (0x1), a changed link (0x4) or a full
            // invalidation (0x10). With a null item or link, every string stays null and
            // hasDescription stays false.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Link != null) {
                        // read Link.link
                        LinkLink = Link.getLink();
                    }


                    if (LinkLink != null) {
                        // read Link.link.hasDescription
                        LinkLinkHasDescription = LinkLink.hasDescription();
                        // read Link.link.description
                        LinkLinkDescription = LinkLink.getDescription();
                        // read Link.link.image
                        LinkLinkImage = LinkLink.getImage();
                        // read Link.link.title
                        LinkLinkTitle = LinkLink.getTitle();
                        // read Link.link.backgroundColor
                        LinkLinkBackgroundColor = LinkLink.getBackgroundColor();
                        // read Link.link.backgroundName
                        LinkLinkBackgroundName = LinkLink.getBackgroundName();
                        // read Link.link.textColor
                        LinkLinkTextColor = LinkLink.getTextColor();
                    }
                if ((dirtyFlags & 0x15L) != 0) {
                    // These branch bits go only into the local copy; mDirtyFlags is not touched.
                    dirtyFlags |= LinkLinkHasDescription ? 0x40L : 0x20L;
                }

                    // Exactly one of the two title areas is shown. With a description the content
                    // layout is visible and the centred title is gone; without one it is the
                    // reverse.
                    if (LinkLinkHasDescription) {
                            // true value
                            ViewBindingAdaptersSetVisibilityLinkLinkHasDescription = View.VISIBLE;

                    }
                    else {
                            // false value
                            ViewBindingAdaptersSetVisibilityLinkLinkHasDescription = View.GONE;

                    }

                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= !LinkLinkHasDescription ? 0x100L : 0x80L;
                }

                    if (!LinkLinkHasDescription) {
                            // true value
                            ViewBindingAdaptersSetVisibilityLinkLinkHasDescriptionIncOne = View.VISIBLE;

                    }
                    else {
                            // false value
                            ViewBindingAdaptersSetVisibilityLinkLinkHasDescriptionIncOne = View.GONE;

                    }
            }

            // Read state is rebound for a new item (0x1), a read change (0x8) or a full
            // invalidation (0x10). Example: a read change sets 0x8, which passes 0x1d and 0x19 but
            // not 0x15, so only the pointer is updated and the card text is left as is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Link != null) {
                        // read Link.isRead
                        LinkIsRead = Link.isRead();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(Link.isRead)
                    ViewBindingAdaptersSetVisibilityIsRead = !ViewDataBinding.safeUnbox(LinkIsRead);
            }
        }
        // The title and text colour are applied to both title views, so whichever one is visible
        // matches the link.
        if ((dirtyFlags & 0x15L) != 0) {

            LinkCardBinder.setImageOrColor(this.background, LinkLinkBackgroundName, LinkLinkBackgroundColor);
            BindingAdapters.setHtmlText(this.description, LinkLinkDescription);
            ViewBindingAdapters.bindTextColor(this.description, LinkLinkTextColor);
            LinkCardBinder.loadCachedImage(this.icon, LinkLinkImage);
            this.contentLayout.setVisibility(ViewBindingAdaptersSetVisibilityLinkLinkHasDescription);
            BindingAdapters.setHtmlText(this.title, LinkLinkTitle);
            ViewBindingAdapters.bindTextColor(this.title, LinkLinkTextColor);
            this.titleCenter.setVisibility(ViewBindingAdaptersSetVisibilityLinkLinkHasDescriptionIncOne);
            BindingAdapters.setHtmlText(this.titleCenter, LinkLinkTitle);
            ViewBindingAdapters.bindTextColor(this.titleCenter, LinkLinkTextColor);
        }
        // Passes true for an unread item and also for a null item, since LinkIsRead then stays
        // false.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.readStatePointer, ViewBindingAdaptersSetVisibilityIsRead);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone passes both group masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLink((CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1, a link change sets 0x4 and a read change sets 0x8, each returning true to ask
     * for a rebind; other property ids return false.
     */
    private boolean onChangeLink(CreativeLinkItem Link, int fieldId) {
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
     * Unknown ids return false so the caller knows the layout lacks that variable. A null
     * isVisibleItem fails when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isVisibleItem == variableId) {
            setIsVisibleItem((Boolean) variable);
        }
        else if (BR.link == variableId) {
            setLink((CreativeLinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the outer container and slot 5 the content layout. The other slots go to the
     * superclass, with 8 and 9 being the guidelines mapped by id. The local field count of 1
     * covers the item observed as field 0.
     */
    private CreativeLinkItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.background.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.readStatePointer.setTag(null);
        this.title.setTag(null);
        this.titleCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
