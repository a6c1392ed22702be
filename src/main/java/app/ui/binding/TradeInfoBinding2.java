/*
 * Abstract base for a trade info layout binding that exposes its container and leaves setTradeInfo
 * to a subclass, with a protected field for the value it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.TradeInfo;

public abstract class TradeInfoBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    protected TradeInfo tradeInfo;
    public abstract void setTradeInfo(@Nullable TradeInfo tradeInfo);
    protected TradeInfoBinding2(@Nullable Object bindingComponent, @NonNull View root,
                                int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
