/*
 * Binds one language row from a LanguageAdapter.LocaleItem and a click listener. The item supplies
 * the title and the selected state, and the image is shown only while the item is selected.
 * Setters and the item's observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and touches only the views whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.adapters.LanguageAdapter;

public class MenuItemBinding extends ProfileActionBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    // 0x1 item, 0x2 clickListener, 0x4 item.selected, 0x8 full rebind
    private long mDirtyFlags = -1;

    /**
     * Three slots: 0 is the root, 1 the title and 2 the image. All are found by binding tag, since
     * there is no id map.
     */
    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the item. The image and title views go to the parent
        // constructor, and their tags are then cleared through the inherited fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it appears in every mask below (0xd, 0x9, 0xa).
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item is routed to the inherited setViewModel; the click listener is stored without
        // registration because a listener is not observable.
        if (BR.item == variableId) {
            setViewModel((app.adapters.LanguageAdapter.LocaleItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LanguageAdapter.LocaleItem ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((LanguageAdapter.LocaleItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(LanguageAdapter.LocaleItem Item, int fieldId) {
        // A selected change sets 0x4, which matches only the visibility mask 0xd, so the title is
        // not rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.adapters.LanguageAdapter.LocaleItem item = this.viewModel;
        final android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemTitle = null;
        boolean itemSelected = false;
        int imageViewVISIBLEImageViewGONE = 0;

        // 0x20 marks a selected item and 0x10 an unselected one. A null item counts as unselected,
        // so the image is GONE and the title is null.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read item.isSelected()
                    itemSelected = item != null ? item.isSelected() : false;
            if ((dirtyFlags & 0xdL) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read item.isSelected() ? imageView.VISIBLE : imageView.GONE
                    imageViewVISIBLEImageViewGONE = itemSelected ? imageView.VISIBLE : imageView.GONE;
            if ((dirtyFlags & 0x9L) != 0) {
                        
                        // read item.getTitle()
                        itemTitle = item != null ? item.getTitle() : null;
            }
        }
        // 0xa means a new listener or a full rebind; a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imageView.setVisibility(imageViewVISIBLEImageViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
