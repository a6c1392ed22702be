/*
 * Binds a trade row whose root contains an included trade layout. The included binding, held as
 * headerBinding, is registered as local field 0, and the observable TradeInfo as local field 1.
 * tradeInfo is forwarded to the child binding, and every pass ends by executing the child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to
 * the child as well. The action button calls closeTradeTraced on the current SlotViewModel through
 * BindingClickListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvovia.game.models.TradeInfo;

import net.fenmetec.views.FixedAspectRatioButton;

import app.res.BR;
import app.res.LayoutIds;
import forex.purple.click.BindingClickListener;
import forex.base.viewmodels.SlotViewModel;

public class TradeInfoBinding3 extends TradeBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include inside the root view (index 0): the trade_layout goes into slot 2
        // of the 3-slot bindings array.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"trade_layout"}, new int[]{2}, new int[]{LayoutIds.trade_layout });
        sViewsWithIds = null;

    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits 0x1 included layout changed, 0x2 tradeInfo, 0x4 tradeItem, 0x8 full invalidation.
     */
    private long dirtyFlags = -1L;

    public TradeInfoBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TradeInfoBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // Local field count 2 covers slot 0 for the included binding and slot 1 for tradeInfo.
        super(bindingComponent, view, 2, (FixedAspectRatioButton) bindings[1], (PercentRelativeLayout) bindings[0], (TradeLayoutBinding) bindings[2]);

        this.actionButton.setTag(null);

        this.percentLayout.setTag(null);

        setRootTag(view);

        // The id 1 is passed back to onClick, which ignores it because this is the only click
        // listener.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh here also rebuilds the included trade
        // layout.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because it is only executed
        // from this binding's pass.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean success = true;
        if (BR.tradeItem == variableId) {
            setTradeItem((SlotViewModel) variable);
        }
        else if (BR.tradeInfo == variableId) {
            setTradeInfo((TradeInfo) variable);
        }
        else {
            success = false;
        }
        return success;
    }

    @Override
    public void setTradeItem(@Nullable final SlotViewModel tradeItem) {
        this.tradeItem = tradeItem;
        synchronized(this) {
            // tradeItem is read only in onClick, so this bit triggers no view update.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tradeItem);
        super.requestRebind();
    }

    @Override
    public void setTradeInfo(@Nullable final TradeInfo tradeInfo) {
        // Registers the new TradeInfo as local field 1 so its property changes set bit 0x2 through
        // onTradeInfoChanged; a null value stops observing.
        updateRegistration(1, tradeInfo);
        this.tradeInfo = tradeInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tradeInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot: slot 0 is the included binding and slot 1 is tradeInfo.
        // Unregistered ids return false.
        switch (localFieldId) {
            case 0 :
                return onTradeLayoutChanged((TradeLayoutBinding) object, fieldId);
            case 1 :
                return onTradeInfoChanged((TradeInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled; any other property id from the child returns false.
     */
    private boolean onTradeLayoutChanged(TradeLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any specific property change other than BR._all is ignored, so a rebind happens only for
     * whole-object notifications.
     */
    private boolean onTradeInfoChanged(TradeInfo object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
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
        TradeInfo tradeInfo = this.tradeInfo;
        // 0xa is tradeInfo or a full invalidation; either one requires the value to be forwarded
        // to the child.
        long tradeInfoDirty = dirtyFlags & 0xaL;

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, because the listener instance is fixed in the
            // constructor.
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (tradeInfoDirty != 0) {
            this.headerBinding.setTradeInfo(tradeInfo);
        }
        // Runs unconditionally so that changes the child recorded on its own are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public final void onClick(int localBinding, android.view.View callbackArg_0) {
        SlotViewModel viewModel = this.tradeItem;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeTradeTraced();
        }
    }
}
