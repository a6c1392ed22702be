/*
 * Abstract binding base holding a trade and a hidden flag as protected state. The header and body
 * layouts passed to the constructor are not kept as fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.TradeInfo;

public abstract class TradeSummaryBaseBinding extends ViewDataBinding {

    protected TradeInfo tradeInfo;
    protected Boolean hidden;

    protected TradeSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout bodyLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
