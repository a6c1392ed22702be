/*
 * Binds a pair of trade buttons to a slot view model and an enabled flag. The enabled flag sets
 * whether both buttons are clickable; the buy button opens a LONG trade and the sell button a
 * SHORT trade on the slot model current at tap time, and a tap with no model does nothing. Setters
 * mark dirty bits and request a rebind, and executeBindings reapplies the click wiring only when
 * the enabled bit or the full-rebind bit is set.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import forex.base.viewmodels.SlotViewModel;
import forex.purple.click.BindingClickListener;

import net.fenmetec.views.StartTradeButton;

public class TradeButtonsReversedBinding extends BaseStartTradeBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; slot 0 of the three-element binding array is the root, slot 1
     * the sell button and slot 2 the buy button.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1;
    private final PercentRelativeLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public TradeButtonsReversedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TradeButtonsReversedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never receives a change and always returns
        // false.
        super(bindingComponent, root, 0
                , (StartTradeButton) bindings[2]
                , (StartTradeButton) bindings[1]
        );
        this.buyButton.setTag(null);
        this.sellButton.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 2);
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable ids creativeSource and enabled must match the ids passed to notifyPropertyChanged in the
            // setters below.
            case BR.creativeSource :
                setCreativeSource((SlotViewModel) variable);
                return true;
            case BR.enabled :
                setEnabled((java.lang.Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public  void setCreativeSource(SlotViewModel CreativeSource) {
        // Sets bit 0x1, which executeBindings never tests; onClick reads mCreativeSource on each
        // tap, so a new model takes effect without rewiring.
        this.mCreativeSource = CreativeSource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creativeSource);
        super.requestRebind();
    }
    @Override
    public  void setEnabled(java.lang.Boolean Enabled) {
        // Bit 0x2 lies in the 0x6 mask, so a new value re-runs setOnClick on both buttons.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits under the lock so a setter running during the pass schedules
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        boolean enabledBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null enabled value unboxes to false, leaving both buttons non-clickable.
                enabledBoolean = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // buyButton gets source 2 and so opens a LONG trade; sellButton gets source 1 and
            // opens a SHORT trade. Example: with enabled true, a buy tap reaches onClick(2, view)
            // and calls openTrade(LONG); setOnClick applies listener and clickable state together.
            ViewBindingAdapter.setOnClick(this.buyButton, mCallback1, enabledBoolean);
            ViewBindingAdapter.setOnClick(this.sellButton, mCallback2, enabledBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // creativeSource != null
                boolean creativeSourceJavaLangObjectNull = false;
                // creativeSource
                SlotViewModel creativeSource = mCreativeSource;

                // A tap with no slot model set does nothing.
                creativeSourceJavaLangObjectNull = (creativeSource) != (null);
                if (creativeSourceJavaLangObjectNull) {
                    creativeSource.openTrade(com.cyvovia.game.models.TradeDirection.SHORT);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // creativeSource != null
                boolean creativeSourceJavaLangObjectNull = false;
                // creativeSource
                SlotViewModel creativeSource = mCreativeSource;

                creativeSourceJavaLangObjectNull = (creativeSource) != (null);
                if (creativeSourceJavaLangObjectNull) {
                    creativeSource.openTrade(com.cyvovia.game.models.TradeDirection.LONG);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): creativeSource
        flag 1 (0x2L): enabled
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
