/*
 * Base for a trade layout binding. It holds an action button, a percent layout and an included
 * header binding, and declares setters for a trade record and a slot view model that a generated
 * subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvovia.game.models.TradeInfo;

import forex.base.viewmodels.SlotViewModel;

import net.fenmetec.views.FixedAspectRatioButton;

public abstract class TradeBinding extends ViewDataBinding {

    public final FixedAspectRatioButton actionButton;
    public final PercentRelativeLayout percentLayout;
    protected SlotViewModel tradeItem;
    public final TradeLayoutBinding headerBinding;
    protected TradeInfo tradeInfo;

    public abstract void setTradeInfo(TradeInfo tradeInfo);

    public abstract void setTradeItem(SlotViewModel tradeItem);

    protected TradeBinding(Object bindingComponent, View view, int localFieldCount, FixedAspectRatioButton actionButton, PercentRelativeLayout percentLayout, TradeLayoutBinding headerBinding) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.percentLayout = percentLayout;
        this.headerBinding = headerBinding;
        // Registers the header binding as contained, so it is rebound along with this binding.
        setContainedBinding(this.headerBinding);
    }
}
