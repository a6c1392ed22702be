/*
 * Binds one favorites list row: an included stats layout, a clickable view, a checkbox and a
 * divider, driven by three variables given through setVariable or the typed setters. Setters and
 * observable callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose masks match. The
 * pair model supplies both the link handed to the included stats binding and the checkbox state,
 * and the trade holder's flag drives checkbox and divider visibility. The action listener is read
 * only when a click, long click or check change arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.ui.callbacks.click.BindingCheckListener;
import forex.purple.click.BindingClickListener;
import app.ui.callbacks.click.BindingLongClickListener;

import com.cyvovia.game.creative.CreativeLinkItem;

import forex.binding.ViewBindingAdapters;

import app.adapters.FavoritesAdapter.ItemActionListener;
import app.adapters.ObservableDataModel;
import app.adapters.ObservableFlagHolder;
import forex.base.viewmodels.FavoriteItem;

import app.res.LayoutIds;
import net.fenmetec.views.databinding.StatsBinding;

public class CreativeLinkItemBinding extends TradeInfoBinding implements BindingCheckListener.CheckHandler, BindingLongClickListener.LongClickHandler, BindingClickListener.ClickHandler  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnLongClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final CompoundButton.OnCheckedChangeListener mCallback9;
    private long mDirtyFlags = -1L;
    private final View mboundView1;

    static {
        // The include is declared on view slot 0, the root, and lands in slot 4 of the five-slot
        // array that mapBindings fills; the private constructor casts that slot to StatsBinding.
        sIncludes =  new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"smart_assistant_list_item"}, new int[]{4}, new int[]{LayoutIds.smart_assistant_list_item});
        sViewsWithIds = null;
    }

    public CreativeLinkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreativeLinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields: 0 for the link, 1 for the stats binding, 2 for the trade
        // holder and 3 for the pair model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (StatsBinding) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (CheckBox) bindings[3]
                , (View) bindings[2]
                );
        // These tags are the markers mapBindings used to find the views, so they are cleared once
        // mapping is done.
        this.contentLayout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.autoRenewCheckBox.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Each listener forwards to this binding's handler methods with a fixed source id: 1 for
        // long click, 3 for check and 2 for click. The handlers ignore the id because each event
        // kind has a single source.
        this.mCallback10 = new BindingLongClickListener(this, 1);
        this.mCallback9 = new BindingCheckListener(this, 3);
        this.mCallback11 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x80 alone matches every mask in
                // executeBindings, so the next pass rewrites all views and listeners. The included
                // stats binding is invalidated as well.
                mDirtyFlags = 0x80L;
        }
        statsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it.
        if (statsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that the variable belongs elsewhere;
        // a value of the wrong type fails its cast with ClassCastException.
        if (BR.adInfo == variableId) {
            setAdInfo((ItemActionListener) variable);
        }
        else if (BR.tradeInfo == variableId) {
            setTradeInfo((ObservableFlagHolder) variable);
        }
        else if (BR.pairInfo == variableId) {
            setPairInfo((ObservableDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdInfo(@Nullable ItemActionListener AdInfo) {
       this.mAdInfo = AdInfo;
        synchronized(this) {
            // The listener is read inside the event handlers at event time, so no branch of
            // executeBindings depends on this bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adInfo);
        super.requestRebind();
    }
    @Override
    public void setTradeInfo(@Nullable ObservableFlagHolder TradeInfo) {
        // Registering slot 2 moves the property observer to the new holder, so later changes to
        // its selected property arrive through onFieldChange; a null holder leaves slot 2
        // unobserved.
        updateRegistration(2, TradeInfo);
        this.mTradeInfo = TradeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tradeInfo);
        super.requestRebind();
    }
    @Override
    public void setPairInfo(@Nullable ObservableDataModel PairInfo) {
        // Slot 3 is handled the same way for the pair model, whose checked property raises 0x40.
        updateRegistration(3, PairInfo);
        this.mPairInfo = PairInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pairInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included layout gets the same lifecycle owner so that both bindings observe under
        // one lifecycle.
        statsBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding dirty and schedules a rebind; ids outside 0 to 3 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onLinkChanged((CreativeLinkItem) object, fieldId);
            case 1 :
                return onHeaderChanged((StatsBinding) object, fieldId);
            case 2 :
                return onStatsChanged((ObservableFlagHolder) object, fieldId);
            case 3 :
                return onItemChanged((ObservableDataModel) object, fieldId);
        }
        return false;
    }

    private boolean onLinkChanged(CreativeLinkItem object, int fieldId) {
        // Only a whole-object change of the link is tracked; any other property id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(StatsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-holder change sets the same bit as a new holder, while a change of the selected
     * property sets 0x20. Both reach the visibility branch through mask 0xa4.
     */
    private boolean onStatsChanged(ObservableFlagHolder TradeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-model change sets 0x8, which re-reads both the link and the checkbox state. A
     * checked change sets 0x40, which reaches only the checkbox through mask 0xc8 and leaves the
     * link alone.
     */
    private boolean onItemChanged(ObservableDataModel PairInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that changes raised while views
            // are being updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFlagHolder mTradeInfo = this.mTradeInfo;

        ObservableDataModel mPairInfo = this.mPairInfo;

        boolean checked = false;
        CreativeLinkItem creative = null;
        boolean mTradeInfoMSelected = false;

        // Mask 0xa4 covers a new trade holder, a change to its selected property and full
        // invalidation. A null holder leaves the flag false, and false is then passed as the
        // visibility value of the checkbox and the divider.
        if ((dirtyFlags & 0xa4L) != 0) {
            if (mTradeInfo != null) {
                mTradeInfoMSelected = mTradeInfo.getFlag();
            }
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // Example: after setPairInfo only 0x8 is set. 0x8 & 0x89 is non-zero, so the link is
            // re-read; 0x8 & 0xc8 is non-zero, so the checkbox state is re-read; 0x8 & 0xa4 is
            // zero, so visibility is left as it was. A null model or null data leaves creative
            // null, which clears the stats link and leaves slot 0 unobserved.
            if ((dirtyFlags & 0x89L) != 0) {
                FavoriteItem data = null;
                if (mPairInfo != null) {
                    data = mPairInfo.getData();
                }
                if (data != null) {
                    creative = data.getLink();
                }
                // the link itself is observed as local field 0
                updateRegistration(0, creative);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (mPairInfo != null) {
                    checked = mPairInfo.getSelected();
                }
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.statsBinding.setLink(creative);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on full invalidation because they are fixed objects
            // created in the constructor.
            this.mboundView1.setOnLongClickListener(this.mCallback10);
            this.mboundView1.setOnClickListener(this.mCallback11);
            // No inverse-binding listener is passed, so a check change is not written back to the
            // model by the adapter; it goes only to onCheckedChanged.
            CompoundButtonBindingAdapter.setListeners(this.autoRenewCheckBox, this.mCallback9, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.autoRenewCheckBox, checked);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.autoRenewCheckBox, mTradeInfoMSelected);
            ViewBindingAdapters.setViewVisibility(this.dividerView, mTradeInfoMSelected);
        }
        // Runs the included binding's pending updates on every pass, after its link has been set
        // above.
        ViewDataBinding.executeBindingsOn(statsBinding);
    }
    // callback impls
    @Override
    public final boolean onLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemActionListener adInfo1 = mAdInfo;
        boolean adInfoJavaLangObjectNull = false;
        ObservableDataModel pairInfo1 = mPairInfo;

        // Without a listener the long click returns false and the event stays unconsumed.
        // Otherwise the listener's result decides, and the listener receives the checkbox view and
        // the current pair model.
        adInfoJavaLangObjectNull = (adInfo1) != (null);
        if (adInfoJavaLangObjectNull) {
            return adInfo1.onItemLongClicked(this.autoRenewCheckBox, pairInfo1);
        }
        return false;
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        ItemActionListener adInfo1 = mAdInfo;
        boolean isSelected1 = false;
        boolean adInfoJavaLangObjectNull = false;
        ObservableDataModel pairInfo1 = mPairInfo;

        // The new checked state goes to the listener together with the current pair model; without
        // a listener the change is dropped here.
        adInfoJavaLangObjectNull = (adInfo1) != (null);
        if (adInfoJavaLangObjectNull) {
            isSelected1 = callbackArg_1;

            adInfo1.setItemSelected(pairInfo1, isSelected1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemActionListener adInfo1 = mAdInfo;
        boolean adInfoJavaLangObjectNull = false;
        ObservableDataModel pairInfo1 = mPairInfo;

        // Only the pair model is forwarded, and it may be null.
        adInfoJavaLangObjectNull = (adInfo1) != (null);
        if (adInfoJavaLangObjectNull) {
            adInfo1.onItemClicked(pairInfo1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): linkItem
        flag 2 (0x4L): tradeInfo
        flag 3 (0x8L): pairInfo
        flag 4 (0x10L): adInfo
        flag 5 (0x20L): tradeInfo selected
        flag 6 (0x40L): pairInfo checked
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
