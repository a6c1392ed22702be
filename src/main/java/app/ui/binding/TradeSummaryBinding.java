/*
 * Abstract binding for a trade summary row with two variables, a rate dialog callback named
 * account and a trade offer, each assigned only through the abstract setters. Of the six views
 * passed in, only the divider, label and value text are kept as public fields. The open price
 * text, open price image and rule time image are dropped.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import forex.base.fragment.RateDialogFragment;
import app.model.Offer;

public abstract class TradeSummaryBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    protected RateDialogFragment.RateDialogCallback account;
    protected Offer trade;

    protected TradeSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.TextView labelText
        , android.widget.TextView openPriceText
        , android.widget.ImageView openPriceView
        , android.widget.ImageView ruleTimeView
        , android.widget.TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
    }
    public abstract void setAccount(RateDialogFragment.RateDialogCallback account);

    public abstract void setTrade(Offer trade);
}
