/*
 * Binds a CreativeLinkItem and an isVisibleItem flag to a compact link preview whose root can be
 * collapsed. setLink and setIsVisibleItem store their values, mark bits in mDirtyFlags and request
 * a rebind; property changes on the observed item arrive through onFieldChange. executeBindings
 * clears the bits under the lock and writes only the view groups whose bits were set: root
 * visibility, title and description texts with their placeholders, and the unread indicator. Bit
 * 0x1 is a whole-item change, 0x2 visibility, 0x4 read, 0x8 link and 0x10 a full invalidation.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.binding.BindingAdapters;
import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class CreativeLinkPreviewBinding extends CreativeLinkBaseBinding {
    
    // views
    private final ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;
    // includes
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views without binding expressions are located by resource id and placed in slots 6
        // to 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.background, 6);
        sViewsWithIds.put(ResourceIds2.contentPlaceholder, 7);
        sViewsWithIds.put(ResourceIds2.image, 8);
    }

    // methods

    public CreativeLinkPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8. Slot 0 is the root layout, and the rest go to the superclass in the
        // order its constructor expects.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private CreativeLinkPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        // The id-mapped background, content placeholder and image views are not cleared here.
        this.description.setTag(null);
        this.descriptionPlaceholder.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readIndicator.setTag(null);
        this.title.setTag(null);
        this.titlePlaceholder.setTag(null);
        setRootTag(root);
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
            // A lone 0x10 lies inside every mask executeBindings tests (0x12, 0x1d, 0x19, 0x15),
            // so every view group is rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLink((CreativeLinkItem) object, fieldId);
        }
        return false;
    }

    /**
     * In this binding, read maps to 0x4 and link to 0x8. The data or all id sets 0x1, which
     * refreshes the texts and the read indicator; other ids return false.
     */
    private boolean onChangeLink(CreativeLinkItem Link, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.link) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        this.visible = IsVisibleItem;
        synchronized (this) {
            // 0x2 falls only in the 0x12 mask, so a visibility change touches the root layout
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisibleItem);
        super.requestRebind();
    }

    @Override
    public void setLink(CreativeLinkItem Link) {
        // Observes the new item at field 0 so its read, link and data changes call onFieldChange.
        updateRegistration(0, Link);
        this.item = Link;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.isVisibleItem:
                setIsVisibleItem((Boolean)variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsVisibleItem = visible;
        CreativeLinkItem Link = item;

        int rootLayoutVisibility = 0;
        java.lang.String linkDescription = null;
        java.lang.String linkTextColor = null;
        java.lang.String linkTitle = null;
        CreativeLink link = null;
        boolean read = false;

        int descriptionPlaceholderVisibility = 0;
        boolean TitlesEmpty = false;
        boolean NotReadBoolean = false;

        // Example: isVisibleItem false gives GONE, collapsing the whole preview; true gives
        // VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            dirtyFlags |= IsVisibleItem ? 0x40L : 0x20L;
            rootLayoutVisibility = IsVisibleItem ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 means data, link or full invalidation, so a read-only change (0x4) skips this
            // text block.
            if ((dirtyFlags & 0x19L) != 0) {
                if(Link != null) {
                    // read Link.link
                    link = Link.getLink();
                }
                if((link) != (null)) {
                    // read Link.link.description
                    linkDescription = link.getDescription();
                    // read Link.link.title
                    linkTitle = link.getTitle();
                    // read Link.link.textColor
                    linkTextColor = link.getTextColor();
                }
                // TitlesEmpty is false for a missing description, so a null item still gets an
                // INVISIBLE placeholder. Only a non-null empty description makes the placeholder
                // GONE.
                if((linkDescription) != (null)) {
                    // read (linkDescription).isEmpty()
                    TitlesEmpty = (linkDescription).isEmpty();
                }
                dirtyFlags |= TitlesEmpty ? 0x100L : 0x80L;
                // the placeholder keeps its space unless the description is empty
                descriptionPlaceholderVisibility = TitlesEmpty ? View.GONE : View.INVISIBLE;
            }
            // 0x15 means data, read or full invalidation. With no item, read is false and the
            // indicator is shown.
            if ((dirtyFlags & 0x15L) != 0) {
                if(Link != null) {
                    // read Link.read
                    read = Link.isRead();
                }
                // read !(read)
                NotReadBoolean = !(ViewDataBinding.safeUnbox(Boolean.valueOf(read)));
            }
        }
        // The visible description and title get HTML text, while their placeholders get the same
        // strings as plain text.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setHtmlText(this.description, linkDescription);
            ViewBindingAdapters.setTextColor(this.description, linkTextColor);
            this.descriptionPlaceholder.setVisibility(descriptionPlaceholderVisibility);
            TextViewBindingAdapter.setText(this.descriptionPlaceholder, linkDescription);
            BindingAdapters.setHtmlText(this.title, linkTitle);
            ViewBindingAdapters.setTextColor(this.title, linkTextColor);
            TextViewBindingAdapter.setText(this.titlePlaceholder, linkTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.setVisible(this.readIndicator, NotReadBoolean);
        }
    }
}
