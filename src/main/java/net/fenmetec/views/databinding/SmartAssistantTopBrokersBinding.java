/*
 * Binds a CreativeLink and a visibility flag onto a ConstraintLayout that holds two TopBrokerView
 * children. The visibility flag shows or hides the whole container. The link's collapsed state
 * shows exactly one of the two children, and both receive the same link. Setters mark dirty bits
 * and request a rebind; executeBindings takes the bits and updates only the affected views. No
 * view without an expression is mapped, so sViewsWithIds is null.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SmartAssistantTopBrokersBinding extends CreativeLinkBindingBase
        {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final forex.views.brokers.TopBrokerView mboundView1;
    private final forex.views.brokers.TopBrokerView mboundView2;
    /**
     * Bits: 0x1 link, 0x2 visibleItem, 0x4 full pass. Bits 0x8 to 0x100 record which branch each
     * conditional took.
     */
    private long dirtyFlags = -1L;
    public SmartAssistantTopBrokersBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root and the two TopBrokerView children.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SmartAssistantTopBrokersBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // No observable fields are tracked, and setLink does not register the link. A change
        // inside an existing CreativeLink therefore needs another setLink call before it shows.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (forex.views.brokers.TopBrokerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (forex.views.brokers.TopBrokerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        this.visibleItem = IsVisibleItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BR.isVisibleItem);
        super.requestRebind();
    }

    @Override
    public void setLink(com.cyvovia.game.help.CreativeLink Link) {
        this.link = Link;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.link);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The isVisibleItem value must not be null, because it is
        // unboxed into a boolean.
        if (app.res.BR.link == variableId) {
            setLink((com.cyvovia.game.help.CreativeLink) variable);
        }
        else if (app.res.BR.isVisibleItem == variableId) {
            setIsVisibleItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cyvovia.game.help.CreativeLink Object = this.link;
        boolean isVisibleItem = this.visibleItem;
        int isVisibleItemViewVISIBLEViewGONE = 0;
        int objectCollapsedViewGONEViewVISIBLE = 0;
        int objectCollapsedViewVISIBLEViewGONE = 0;

        // The mask 0x5 covers link changes and full passes. A null link counts as not collapsed.
        if ((dirtyFlags & 0x5L) != 0) {

                boolean objectCollapsed = false;

                if (Object != null) {
                    // read object.collapsed
                    objectCollapsed = Object.isCollapsed();
                }


                if((dirtyFlags & 0x5L) != 0) {
                        dirtyFlags |= objectCollapsed?0x40L:0x20L;
                        dirtyFlags |= objectCollapsed?0x100L:0x80L;
                }

                // read object.collapsed ? View.GONE : View.VISIBLE
                objectCollapsedViewGONEViewVISIBLE = ((objectCollapsed) ? (View.GONE) : (View.VISIBLE));
                // read object.collapsed ? View.VISIBLE : View.GONE
                objectCollapsedViewVISIBLEViewGONE = ((objectCollapsed) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0x6 covers visibleItem changes and full passes. true maps to View.VISIBLE and
        // false to View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isVisibleItem?0x10L:0x8L;
            }


            // read isVisibleItem ? View.VISIBLE : View.GONE
            isVisibleItemViewVISIBLEViewGONE = ((isVisibleItem) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(isVisibleItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(objectCollapsedViewGONEViewVISIBLE);
            // Both children get the link even while hidden, so a later change in collapsed state
            // only needs to swap visibility.
            this.mboundView1.setLink(Object);
            this.mboundView2.setVisibility(objectCollapsedViewVISIBLEViewGONE);
            this.mboundView2.setLink(Object);
        }
    }
}
