/*
 * Binds a visibility flag, a selected flag and three strings, held in the StoryItemBinding fields,
 * onto the views of a ConstraintLayout row. Each setter stores its value, sets one bit in
 * dirtyFlags, notifies listeners and requests a rebind. Later, executeBindings takes a snapshot of
 * the bits, clears them and rewrites only the views whose bits are set. Bit 0x20 marks a full pass
 * and is part of every mask. No observable object is registered, so rebinds come only from the
 * setters and invalidateAll.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BlankBackgroundImgBinding extends net.fenmetec.views.databinding.StoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to binding slots 6 to 9, so
     * mapBindings can place them in the array. Slots 0 to 5 are filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One bit per input: 0x1 visibleItem, 0x2 selected, 0x4 title, 0x8 subtitle, 0x10 description
     * and 0x20 full pass. The value -1 sets every bit until the constructor's invalidateAll
     * replaces it.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.background, 6);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.contentPlaceholder, 7);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.guidelineDivider, 8);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.guideline, 9);
    }

    public BlankBackgroundImgBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Walks the root view into a 10-slot array, sized to the highest slot index (9) plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BlankBackgroundImgBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The array indices must match the slot numbers assigned to the layout's views. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag used to locate each view during mapping, now that the reference is held
        // in a field.
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, so every view gets written once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Only 0x20 is needed, because every mask in
                // executeBindings includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared the flags, and again
            // after any later setter call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not use, so the caller can tell the
        // variable was not applied. The isVisibleItem value must not be null, because it is
        // unboxed into the primitive parameter.
        boolean variableSet = true;
        if (app.res.BR.isVisibleItem == variableId) {
            setIsVisibleItem((java.lang.Boolean) variable);
        }
        else if (app.res.BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (app.res.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (app.res.BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (app.res.BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        // Every setter follows the same order: store the field, set its bit under the lock,
        // notify, then request a rebind. The bit must be set before the rebind runs, or that pass
        // would skip the view.
        this.visibleItem = IsVisibleItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.isVisibleItem);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BR.selected);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.res.BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.res.BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is ever registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isVisibleItem = this.visibleItem;
        java.lang.Boolean Selected = this.selected;
        java.lang.String Title = this.title;
        java.lang.String Subtitle = this.subtitle;
        java.lang.String Description = this.description;
        int descriptionIsEmptyViewGONEViewINVISIBLE = 0;
        // read !selected
        boolean selectedNot = ((dirtyFlags & 0x22L) != 0) ? !ViewDataBinding.safeUnbox(Selected) : false;

        // The mask 0x30 covers the description bit and the full bit. A null description counts as
        // not empty. For example, "" gives View.GONE, while "Hi" or null gives View.INVISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

            boolean descriptionIsEmpty = false;
            if (Description != null) {
                // read description.isEmpty()
                descriptionIsEmpty = Description.isEmpty();
            }

            if((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= descriptionIsEmpty ? 0x80L : 0x40L;
            }

            // read description.isEmpty() ? View.GONE : View.INVISIBLE
            descriptionIsEmptyViewGONEViewINVISIBLE = ((descriptionIsEmpty) ? (View.GONE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.descriptionView.setVisibility(descriptionIsEmptyViewGONEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, Description);
            forex.binding.BindingAdapters.setHtmlText(this.subtitleView, Description);
        }
        // Runs for subtitle changes or a full pass (0x28).
        if ((dirtyFlags & 0x28L) != 0) {

            forex.binding.ViewBindingAdapters.bindTextColor(this.subtitleView, Subtitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.valueView, Subtitle);
        }
        // Runs for visibleItem changes or a full pass (0x21). It drives the visibility of the
        // whole row container.
        if ((dirtyFlags & 0x21L) != 0) {

            forex.binding.ViewBindingAdapters.setViewVisibility(this.mboundView0, isVisibleItem);
        }
        // Runs for selected changes or a full pass (0x22), using the negated flag computed above.
        if ((dirtyFlags & 0x22L) != 0) {

            forex.binding.ViewBindingAdapters.setViewVisibility(this.iconView, selectedNot);
        }
        // Runs for title changes or a full pass (0x24). One title feeds both a plain text view and
        // an HTML-formatted view.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
            forex.binding.BindingAdapters.setHtmlText(this.valueView, Title);
        }
    }
}
