/*
 * Binds one broker info row: an icon chosen from the row kind, a divider, and three text views fed
 * from the title, description and title color values. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views tied to them. Bit 32, set by invalidateAll, is in every mask, so a
 * full invalidation refreshes every view.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import forex.binding.ViewBindingAdapters;
import forex.binding.ViewBindings;
import forex.views.stories.handlers.BrokerInfoType;
import app.res.BR;

public class ViewBrokerInfoBinding extends TitleDescriptionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final FrameLayout container;
    private final ImageView icon;
    private final View divider;
    /**
     * Bits: 1 visible, 2 title, 4 item, 8 description, 16 title color, 32 full invalidation. The
     * -1 start is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public ViewBrokerInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    public void setVisible(boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setter that runs during the pass marks a new
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean visible = this.mIsVisible;
        String title = this.mTitle;
        BrokerInfoType modelItem = this.mItem;
        String description = this.mDescription;
        String titleColor = this.mTitleColor;
        boolean titleColorVisible = false;
        // the divider is hidden while the row is marked visible
        boolean dividerVisible = (dirtyFlags & 33L) != 0L ? !visible : false;

        // The title color string is shown as text, and its view is visible only when that string
        // is non-null.
        if ((dirtyFlags & 48L) != 0L && titleColor != null) {
            titleColorVisible = true;
        }
        if ((dirtyFlags & 36L) != 0L) {
            // The icon depends only on the row kind (bit 4) or a full refresh.
            ViewBindings.setBrokerInfoIcon(this.icon, modelItem);
        }
        if ((dirtyFlags & 33L) != 0L) {
            ViewBindingAdapters.setViewVisibility(this.divider, dividerVisible);
        }
        if ((dirtyFlags & 48L) != 0L) {
            // The title color value goes to titleView as its text, not as a color.
            TextViewBindingAdapter.setText(this.titleView, titleColor);
            ViewBindingAdapters.setViewVisibility(this.titleView, titleColorVisible);
        }
        if ((dirtyFlags & 40L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 34L) != 0L) {
            // The title value lands in tagView, not titleView.
            TextViewBindingAdapter.setText(this.tagView, title);
        }
    }

    /**
     * There are no included or observed children, so only this binding's own bits count.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Nothing is registered as an observed field (count 0 in the constructor), so no change notice
     * is handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * The (boolean) cast unboxes, so a null value for BR.visible throws NullPointerException;
     * unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((BrokerInfoType) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(BrokerInfoType item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(String titleColor) {
        this.mTitleColor = titleColor;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    private ViewBrokerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        // Slot 0 is the FrameLayout root, 1 the icon and 5 the divider; clearing each tag removes
        // the binding marker from the view.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // No included layouts and no id-only views, so mapBindings fills its six slots from the
        // layout's binding tags alone.
        includes = null;
        viewIds = null;
    }

}
