/*
 * Binds a trade card: the container background shows whether the trade is closed, and the same
 * trade info is passed to an included trade layout binding. The child binding is created during
 * view mapping and attached with setContainedBinding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach the child as well, keeping it in step. executeBindings sets the
 * background, passes tradeInfo on when it changed and then runs the child's pending bindings in
 * the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyvovia.game.models.TradeInfo;

import app.res.BR;
import app.res.ColorRes;
import app.res.LayoutIds;

public class TradeCardBinding extends TradeInfoBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Four slots: the FrameLayout in slot 2 includes the trade_layout layout, whose binding is
        // stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, new String[] {"trade_layout"}, new int[] {3}, new int[] {LayoutIds.trade_layout});
        sViewsWithIds = null;
    }

    private final LinearLayout tradeRootLayout;
    private final FrameLayout tradeContainer;
    private final TradeLayoutBinding tradeLayoutBinding;
    // 0x1 tradeInfo, 0x2 tradeInfo.tradeState, 0x4 full rebind
    private long mDirtyFlags = -1;

    public TradeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for tradeInfo. The LinearLayout in slot 1 becomes the inherited
        // container.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        this.tradeRootLayout = (android.widget.LinearLayout) bindings[0];
        this.tradeRootLayout.setTag(null);
        this.tradeContainer = (android.widget.FrameLayout) bindings[2];
        this.tradeContainer.setTag(null);
        // Slot 3 holds the child binding object rather than a view; setContainedBinding ties it to
        // this binding.
        this.tradeLayoutBinding = (TradeLayoutBinding) bindings[3];
        setContainedBinding(this.tradeLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also redraws the included views.
        this.tradeLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that waits on this binding
        // also waits for the child.
        if (this.tradeLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.tradeInfo == variableId) {
            setTradeInfo((com.cyvovia.game.models.TradeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeInfo(TradeInfo TradeInfo) {
        // Registers the trade info in slot 0 so that its notifications arrive in
        // onTradeInfoChange.
        updateRegistration(0, TradeInfo);
        this.tradeInfo = TradeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradeInfo);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child uses the same lifecycle owner as its parent.
        this.tradeLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTradeInfoChange((TradeInfo) object, fieldId);
        }
        return false;
    }
    private boolean onTradeInfoChange(TradeInfo TradeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tradeState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        final com.cyvovia.game.models.TradeInfo tradeInfo = this.tradeInfo;
        int tradeInfoIsClosedUiLossProfitBackgroundGetColorFromResourceContainerAndroidRColorTransparentTradeInfoIsClosedUiLossProfitBackgroundGetColorFromResourceContainerColorLossProfitBackground = 0;
        boolean tradeInfoIsClosed = false;

        // 0x10 marks a closed trade and 0x8 an open one. A closed trade gets a transparent
        // background; an open trade, or a null tradeInfo, gets the loss_profit_background color.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read tradeInfo.isClosed()
                    tradeInfoIsClosed = tradeInfo != null ? tradeInfo.isClosed() : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if(tradeInfoIsClosed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read getColorFromResource(container, tradeInfo.isClosed() ? android.R.color.transparent : R.color.loss_profit_background)
                    tradeInfoIsClosedUiLossProfitBackgroundGetColorFromResourceContainerAndroidRColorTransparentTradeInfoIsClosedUiLossProfitBackgroundGetColorFromResourceContainerColorLossProfitBackground = getColorFromResource(container, tradeInfoIsClosed ? android.R.color.transparent : ColorRes.loss_profit_background);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(tradeInfoIsClosedUiLossProfitBackgroundGetColorFromResourceContainerAndroidRColorTransparentTradeInfoIsClosedUiLossProfitBackgroundGetColorFromResourceContainerColorLossProfitBackground));
        }
        // 0x5 means a new tradeInfo object or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            // pass tradeInfo on to the included trade layout
            this.tradeLayoutBinding.setTradeInfo(tradeInfo);
        }
        // Runs the child's bindings now, after setTradeInfo, so that the parent and the included
        // views update in the same pass.
        executeBindingsOn(this.tradeLayoutBinding);
    }
}
