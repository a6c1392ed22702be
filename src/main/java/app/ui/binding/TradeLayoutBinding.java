/*
 * Declares the view references of the trade layout and the trade info it shows, leaving the
 * binding itself to a concrete subclass. TradeCardBinding keeps one as its included child and
 * feeds it through setTradeInfo.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.TradeInfo;

public abstract class TradeLayoutBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final TextView symbolText;
    public final TextView priceText;
    public final TextView changeText;
    public final ImageView arrowImage;
    public final TextView volumeText;
    public final TextView timeText;
    public final TextSwitcher priceSwitcher;
    /**
     * Kept protected so that a subclass can read the current trade during its own binding pass.
     */
    protected TradeInfo tradeInfo;

    protected TradeLayoutBinding(Object component, View root, int fieldCount, ImageView logoImage,
                                 TextView symbolText, TextView priceText, TextView changeText, ImageView arrowImage,
                                 TextView volumeText, TextView timeText, LinearLayout container, TextSwitcher priceSwitcher) {
        super(component, root, fieldCount);
        this.logoImage = logoImage;
        this.symbolText = symbolText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.arrowImage = arrowImage;
        this.volumeText = volumeText;
        this.timeText = timeText;
        this.priceSwitcher = priceSwitcher;
    }

    /**
     * TradeCardBinding calls this whenever its own trade info is set or fully rebound.
     */
    public abstract void setTradeInfo(TradeInfo trade);
}
