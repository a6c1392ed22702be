/*
 * Abstract base for the buy/sell button binding. It keeps both button views as public fields and
 * holds the creative source and enabled flag, whose setters the subclass implements. The chart
 * binding calls those setters during its own binding pass.
 */
package forex.purple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.fenmetec.views.StartTradeButton;

import forex.base.viewmodels.SlotViewModel;

public abstract class BaseStartTradeBinding extends ViewDataBinding {

    public final StartTradeButton buyButton;

    public final StartTradeButton sellButton;

    protected SlotViewModel mCreativeSource;

    protected Boolean mEnabled;

    protected BaseStartTradeBinding(Object bindingComponent, View root, int localFieldCount, StartTradeButton buyButton, StartTradeButton sellButton) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.sellButton = sellButton;
    }

    public abstract void setCreativeSource(SlotViewModel creativeSource);

    public abstract void setEnabled(Boolean enabled);

}
