/*
 * Abstract binding base for a trade info layout. It keeps the panel as contentLayout and the label
 * view, holds the TradeInfo variable, and leaves setTradeInfo to the concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.TradeInfo;

public abstract class TradeInfoBinding4 extends ViewDataBinding {

    // views
    public final LinearLayout contentLayout;
    public final TextView labelView;

    // variables
    protected TradeInfo tradeInfo;

    protected TradeInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout panelLayout, TextView titleView, TextView valueView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The panelLayout argument is exposed under the name contentLayout.
        this.contentLayout = panelLayout;
        this.labelView = labelView;
    }

    public abstract void setTradeInfo(TradeInfo TradeInfo);
}
