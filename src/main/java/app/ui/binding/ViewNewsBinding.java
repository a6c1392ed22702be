/*
 * Binds a NewsItem to a news row and forwards taps on iconView to a NewsClickListener. The item is
 * registered as observable field 0, and onItemChanged turns its property notifications into
 * separate dirty bits: 0x4 image, 0x8 title, 0x10 description and 0x20 siteName. Replacing the
 * item or a BR._all notification sets 0x1, and invalidateAll sets 0x40. executeBindings refreshes
 * each view only when its own bit, 0x1 or 0x40 is set. The BindingClickListener created with id 1
 * calls back into onClick, which reads the current itemState and item at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.models.NewsItem;
import app.adapters.NewsAdapter.NewsClickListener;
import app.binding.ImageBindings;
import forex.binding.ViewBindingAdapters;

public class ViewNewsBinding extends BrokerItemBinding2 implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the icon id is mapped here, to slot 7 of the 8-slot bindings array.
        viewIds.put(ViewIds.icon, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to iconView on the full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener clickHandler;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((NewsItem) object, fieldId);
        }
        return false;
    }
    private long dirtyFlags = -1;
    public ViewNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ViewNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.container.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new BindingClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is the only bit that attaches the click listener, so the listener is set on
                // full rebinds only.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.itemState == variableId) {
                setItemState((NewsClickListener) variable);
            }
            else if (BR.item == variableId) {
                setItem((NewsItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NewsItem Item) {
        // Slot 0 observation follows the new item; with null nothing is observed and every text
        // and image below is bound to null.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemState(@Nullable NewsClickListener ItemState) {
        // Bit 0x2 is in none of the masks in executeBindings: the listener has no view effect, and
        // onClick reads this.itemState when tapped.
        this.itemState = ItemState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemState);
        super.requestRebind();
    }
    private boolean onItemChanged(NewsItem newsItem, int fieldId) {
        // Each recognised property sets its own bit so only the matching view is refreshed;
        // unrecognised ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.image) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.description) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.siteName) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemSite_name = null;
        java.lang.String itemDescription = null;
        NewsItem item = this.item;
        java.lang.String itemImage = null;
        boolean itemSite_nameNotNull = false;
        java.lang.String itemTitle = null;

        // 0x61 is siteName 0x20, item 0x1 and full 0x40. A null item or site name sets valueText
        // to null and hides container.
        if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.site_name
                    itemSite_name = item.getSiteName();
                }


                // read item.site_name != null
                itemSite_nameNotNull = (itemSite_name) != (null);
        }
        // 0x49 is title bit 0x8 with 0x1 or 0x40. Example: a BR.title notification alone gives
        // flags 0x8, which passes only this mask and the matching setText for statusText.
        if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // 0x45 is image bit 0x4 with 0x1 or 0x40; the URL goes to logoImage through
        // ImageBindings.bindImageUrl below.
        if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, itemSite_name);
            ViewBindingAdapters.setVisible(this.container, itemSite_nameNotNull);
        }
        // 0x51 is description bit 0x10 with 0x1 or 0x40; the description is shown in nameText.
        if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
            TextViewBindingAdapter.setText(this.nameText, itemDescription);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, itemTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconView.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ImageBindings.bindImageUrl(this.logoImage, itemImage);
        }
    }
    @Override
    public final void onClick(int i, View sourceView) {
        NewsClickListener itemState = this.itemState;
        NewsItem item = this.item;
        // itemState != null
        boolean itemStateJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemStateJavaLangObjectNull = (itemState) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // Nothing happens unless both the listener and the item are non-null; then the item's
        // title and URL are passed on.
        if (itemStateJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {


                itemState.onSelected(item.getTitle(), item.getUrl());
            }
        }
    }
}
