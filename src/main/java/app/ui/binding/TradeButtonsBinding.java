/*
 * Holds the buy and sell StartTradeButton views for a trade-buttons binding, along with a
 * SlotViewModel and an enabled flag whose setters a subclass implements to store the value and
 * schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.fenmetec.views.StartTradeButton;
import forex.base.viewmodels.SlotViewModel;

public abstract class TradeButtonsBinding extends ViewDataBinding {
    public final StartTradeButton buyButton;
    public final StartTradeButton sellButton;
    protected SlotViewModel viewModel;
    protected Boolean enabled;

    protected TradeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StartTradeButton buyButton
        , StartTradeButton sellButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.sellButton = sellButton;
    }

    public abstract void setViewModel(SlotViewModel viewModel);

    /**
     * A null value is possible because the parameter is a boxed Boolean.
     */
    public abstract void setEnabled(Boolean enabled);
}
