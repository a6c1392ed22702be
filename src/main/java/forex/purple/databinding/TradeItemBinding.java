/*
 * Declares the view handles for a single trade row: an icon, three text views, an arrow icon and a
 * TextSwitcher for the price. Binding a TradeInfo to these views is left to a concrete subclass
 * through the abstract setTradeInfo.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.TradeInfo;

public abstract class TradeItemBinding extends ViewDataBinding
{

    @Nullable
    protected TradeInfo tradeInfo;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextSwitcher priceSwitcher;

    protected TradeItemBinding(Object bind, View paramView, int paramInt, ImageView paramImageView1, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, ImageView paramImageView2, LinearLayout paramLinearLayout, TextSwitcher paramTextSwitcher)
    {
        super(bind, paramView, paramInt);
        iconView = paramImageView1;
        titleText = paramTextView1;
        subtitleText = paramTextView2;
        valueText = paramTextView3;
        arrowIcon = paramImageView2;
        priceSwitcher = paramTextSwitcher;
    }

    /**
     * Takes a nullable TradeInfo; the protected tradeInfo field above is available for the
     * subclass to hold it.
     */
    public abstract void setTradeInfo(@Nullable TradeInfo paramTradeInfo);
}
