/*
 * Base binding for a trade row that holds the TradeInfo variable and a public LinearLayout
 * container, and requires subclasses to implement setTradeInfo so that the variable can be set.
 */
package forex.purple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.TradeInfo;

public abstract class TradeInfoBaseBinding extends ViewDataBinding {
    protected TradeInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    // variables
    protected TradeInfo tradeInfo;

    public final android.widget.LinearLayout container;

    public abstract void setTradeInfo(TradeInfo tradeInfo);
}
