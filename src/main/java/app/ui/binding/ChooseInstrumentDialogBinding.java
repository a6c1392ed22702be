/*
 * Binds a dialog for choosing an instrument: it scrolls the list to a bound position, sizes the
 * content panel from dimension resources, shows or hides two icons by boolean resources, and
 * routes root and close clicks to a presenter. Each setter records its variable as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. The initial 0x4 bit set by invalidateAll is what installs the
 * listeners and the resource-driven sizes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import app.binding.TextFormatter;
import forex.purple.click.BindingClickListener;
import app.res.AppResources;
import app.res.BR;
import app.res.DimenRes;
import app.res.ViewIds;
import forex.base.viewmodels.PairsPresenter;
import forex.binding.ViewBindingAdapters;

public class ChooseInstrumentDialogBinding extends ContentListBinding implements BindingClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions still get binding slots: the title goes to slot 6 and
        // the close button to slot 7, out of the eight slots filled by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 6);
        sViewsWithIds.put(ViewIds.dialog_close_button, 7);
    }
    // views
    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;
    private final ImageView iconImage;
    private final RelativeLayout closeContainer;
    // listeners
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener rootClickListener;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ChooseInstrumentDialogBinding(DataBindingComponent bindingComponent,
                                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChooseInstrumentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
        );
        // The tags that mapBindings read to locate each view are cleared once the view is stored.
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.closeContainer = (RelativeLayout) bindings[5];
        this.closeContainer.setTag(null);
        this.thumbnail.setTag(null);

        setRootTag(root);
        // These integers are the callbackId values that onClick switches on: 1 for the root and 2
        // for the close container.
        this.closeClickListener = new BindingClickListener(this, 2);
        this.rootClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of adding to them. The next pass runs the
                // 0x4 block and, because 0x4 is inside the 0x6 mask, also scrolls.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 is observed, which is the presenter registered in setItem; any other
        // id is ignored.
        return onChangeItem((PairsPresenter) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The position must be non-null, because it is unboxed for the int setter. Any id other
        // than position or item changes nothing and returns false.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((PairsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PairsPresenter Item) {
        // Moves observation to the new presenter for local field 0. executeBindings has no block
        // for bit 0x1, so the new value matters only when onClick reads it.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    private boolean onChangeItem(PairsPresenter itemValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. Changes to single properties
        // return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter called during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int positionValue = position;
        // Mask 0x6 means the position changed or this is the initial bind. For example,
        // setPosition(3) sets 0x2, so the list scrolls to 3 while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextFormatter.scrollToPosition(this.recyclerView, positionValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(((android.view.View.OnClickListener) (rootClickListener)));
            LayoutSizeBindings.setWidthIfWide(this.contentLayout, this.contentLayout.getResources().getDimension(DimenRes.dialog_choose_instrument_max_width));
            LayoutSizeBindings.setHeightIfWide(this.contentLayout, this.contentLayout.getResources().getDimension(DimenRes.dialog_choose_instrument_max_height));
            ImageBindings.setVisible(this.iconImage, this.iconImage.getResources().getBoolean(AppResources.is_currency_dialog_icon_visible));
            this.closeContainer.setOnClickListener(((android.view.View.OnClickListener) (closeClickListener)));
            ViewBindingAdapters.setWidthEqualWith(this.closeContainer, ViewIds.dialog_close_button, this.closeContainer.getResources().getDimension(DimenRes.dialog_interval_list_close_button_padding));
            ImageBindings.setVisible(this.thumbnail, this.thumbnail.getResources().getBoolean(AppResources.is_currency_dialog_side_icon_visible));
        }
    }
    // callback impls: both the root and the close button dismiss the dialog
    @Override
    public final void onClick(int callbackId, View callbackArg0) {
        boolean itemNotNull;
        switch(callbackId) {
            case 1: {
                // The field is read at click time, so the presenter current at the click is the
                // one called. With no presenter, the click does nothing.
                PairsPresenter itemValue = item;
                itemNotNull = (itemValue != null);
                if (itemNotNull) {
                    itemValue.onStart2();
                }
                break;
            }
            case 2: {
                PairsPresenter itemValue = item;
                itemNotNull = (itemValue != null);
                if (itemNotNull) {
                    itemValue.onStart2();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
