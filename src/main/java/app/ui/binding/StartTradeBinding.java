/*
 * Concrete binding for a row of two start-trade buttons that opens a short or long trade on the
 * bound slot view model. The constructor creates two BindingClickListener instances that call back
 * into onClick with ids 1 and 2. executeBindings attaches them to the sell and buy buttons
 * whenever the enabled bit or a full invalidation is flagged. The view model is read at click
 * time, so replacing it does not require attaching the listeners again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.res.BR;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.models.TradeDirection;
import forex.base.viewmodels.SlotViewModel;
import net.fenmetec.views.StartTradeButton;

public class StartTradeBinding extends TradeButtonsBinding implements BindingClickListener.ClickHandler {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id;
     * all three slots come from tagged views.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final View.OnClickListener longListener;
    private final LinearLayout container;
    private final View.OnClickListener shortListener;
    /**
     * Bits: 1 view model, 2 enabled flag, 4 full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 4.
     */
    private long dirtyFlags = -1L;

    public StartTradeBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SlotViewModel viewModel) {
        // Sets bit 1, which no mask in executeBindings checks; onClick reads the new model on the
        // next click.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Action 1 opens a short trade and 2 a long one; with no view model set the click does
     * nothing, and any other id is ignored.
     */
    @Override
    public final void onClick(int action, View object) {
        SlotViewModel viewModel2;
        switch (action) {
            case 1: {
                viewModel2 = this.viewModel;
                if(((viewModel2 != null ? 1 : 0)) != 0) {
                    viewModel2.openTrade(TradeDirection.SHORT);
                }
                break;
            }
            case 2: {
                viewModel2 = this.viewModel;
                if(viewModel2 != null) {
                    viewModel2.openTrade(TradeDirection.LONG);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0L;
        synchronized(this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.Boolean enabled = this.enabled;
        boolean enabled_ = false;
        // Mask 6 covers the enabled bit and the full-invalidation bit. A null enabled value
        // unboxes to false.
        long tradeEnabled = (_dirtyFlags & 6L);
        if(tradeEnabled != 0) {
            enabled_ = ViewDataBinding.safeUnbox(enabled);
        }
        if(tradeEnabled != 0) {
            // The unboxed flag is passed as the clickable argument, so both buttons are turned on
            // or off together.
            ViewBindingAdapter.setOnClick(this.buyButton, this.longListener, enabled_);
            ViewBindingAdapter.setOnClick(this.sellButton, this.shortListener, enabled_);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if(BR.viewModel == variableId) {
            this.setViewModel(((SlotViewModel)value));
        }
        else if(BR.enabled == variableId) {
            this.setEnabled(((Boolean)value));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private StartTradeBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // mapBindings placed the root container in slot 0 and the two StartTradeButton views in
        // slots 1 and 2.
        super(_bindingComponent, _root, 0, ((StartTradeButton)bindings[2]), ((StartTradeButton)bindings[1]));
        this.buyButton.setTag(null);
        this.sellButton.setTag(null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.setRootTag(_root);
        // The listener ids must match the cases in onClick; swapping them would open trades in
        // the opposite direction.
        this.longListener = new BindingClickListener(this, 2);
        this.shortListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

}
