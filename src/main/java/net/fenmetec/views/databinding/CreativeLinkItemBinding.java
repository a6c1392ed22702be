/*
 * Binds a CreativeLinkItem to a link row layout. Setters and observed property changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads the item's link title, description, text colour and read state, and updates only the views
 * whose mask matches. The bits are 0x1 for a new or wholly changed item, 0x2 for visibility, 0x4
 * for the read property, 0x8 for the link property and 0x10 for a full invalidate. All access to
 * mDirtyFlags is synchronized on the binding, so setters may run while a bind is pending.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class CreativeLinkItemBinding extends CreativeLinkItemBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are reached through this id-to-slot map.
        // They take slots 6 to 8 of the bindings array, after the bound views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.background, 6);
        sViewsWithIds.put(ResourceIds2.contentPlaceholder, 7);
        sViewsWithIds.put(ResourceIds2.image, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CreativeLinkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 9-slot array: bound views by their
        // layout tags and the id-only views by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CreativeLinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the item registered in setLink.
        // The casts pick views by slot: title 3, titlePlaceholder 2, description 5,
        // descriptionPlaceholder 4, readIndicator 1, with root at 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, now
        // that they are held in fields.
        this.description.setTag(null);
        this.descriptionPlaceholder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readIndicator.setTag(null);
        this.title.setTag(null);
        this.titlePlaceholder.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the root
        // view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x12, 0x1d, 0x19, 0x15),
                // so a full invalidate refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value for isVisibleItem is cast and unboxed, so it must be a non-null Boolean. An
        // unknown id returns false, which tells the caller that this layout has no such variable.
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
    public void setIsVisibleItem(boolean IsVisibleItem) {
        // Bit 0x2 is tested only by mask 0x12, so a visibility change touches just the root view's
        // visibility.
        this.isVisibleItem = IsVisibleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisibleItem);
        super.requestRebind();
    }
    @Override
    public void setLink(@Nullable CreativeLinkItem Link) {
        // This moves the property-change observer in slot 0 from the previous item to the new one.
        // Later changes to the item then arrive at onFieldChange with local field id 0.
        updateRegistration(0, Link);
        this.item = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners of the change before the rebind runs.
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only slot registered here, so any other id is ignored.
            return handleFieldChange((CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps item notifications to narrower bits. A whole-object change sets 0x1, which refreshes
     * every item-derived view. BR.read sets 0x4, which is tested only by mask 0x15 and so
     * refreshes only the read indicator. BR.link sets 0x8, which refreshes only the text views
     * under mask 0x19. Returning true makes the base schedule a rebind.
     */
    private boolean handleFieldChange(CreativeLinkItem Object, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisibleItem = this.isVisibleItem;
        CreativeLinkItem item = this.item;
        boolean linkDescriptionIsEmpty = false;
        int descriptionPlaceholderVisibility = 0;
        boolean unread = false;
        java.lang.String linkDescription = null;
        java.lang.String linkTextColor = null;
        int isVisibleItemViewVISIBLEViewGONE = 0;
        CreativeLink link = null;
        java.lang.String linkTitle = null;

        if ((dirtyFlags & 0x12L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                        // Bits 0x20 and 0x40 record which visibility branch was taken, in the
                        // local copy only.
                        dirtyFlags |= isVisibleItem ? 0x40L : 0x20L;
                }
                // For example, isVisibleItem false gives View.GONE, which collapses the whole row
                // so it takes no layout space.
                isVisibleItemViewVISIBLEViewGONE = isVisibleItem ? View.VISIBLE : View.GONE;
        }
        // 0x1d is the union of the two inner masks, 0x19 for the link text and 0x15 for the read
        // state, so the item is read only when one of them applies.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.link
                            link = item.getLink();
                        }

                        // With a null item or link, the title, description and colour stay null,
                        // and the text views are then set from nulls.
                        if (link != null) {
                            // read link.description
                            linkDescription = link.getDescription();
                            // read link.title
                            linkTitle = link.getTitle();
                            // read link.textColor
                            linkTextColor = link.getTextColor();
                        }

                    // A null description leaves linkDescriptionIsEmpty false, so the description
                    // placeholder becomes INVISIBLE and keeps its space. Only an empty string
                    // makes it GONE.
                    if (linkDescription != null) {
                        // read link.description.isEmpty()
                        linkDescriptionIsEmpty = linkDescription.isEmpty();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(linkDescriptionIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read link.description.isEmpty() ? View.GONE : View.INVISIBLE
                    descriptionPlaceholderVisibility = linkDescriptionIsEmpty ? View.GONE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        // The indicator is enabled when the item is not read. With a null item,
                        // unread stays false until it is negated, so the indicator ends up
                        // enabled.
                        if (item != null) {
                            // read item.isRead()
                            unread = item.isRead();
                        }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(item.isRead())
                    unread = !ViewDataBinding.safeUnbox(Boolean.valueOf(unread));
                }
        }

        // Each text is written twice: as HTML into the visible title and description, and as plain
        // text into their placeholders, which share the link's text colour only on the visible
        // views.
        if ((dirtyFlags & 0x19L) != 0) {
            forex.binding.BindingAdapters.setHtmlText(this.description, linkDescription);
            ViewBindingAdapters.setTextColor(this.description, linkTextColor);
            this.descriptionPlaceholder.setVisibility(descriptionPlaceholderVisibility);
            TextViewBindingAdapter.setText(this.descriptionPlaceholder, linkDescription);
            forex.binding.BindingAdapters.setHtmlText(this.title, linkTitle);
            ViewBindingAdapters.setTextColor(this.title, linkTextColor);
            TextViewBindingAdapter.setText(this.titlePlaceholder, linkTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility goes on the root layout, so the entire row shows or hides.
            this.mboundView0.setVisibility(isVisibleItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs for a new item (0x1), a read change (0x4) or a full invalidate, so marking an
            // item read updates only this view.
            ViewBindingAdapters.setEnabled(this.readIndicator, unread);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
