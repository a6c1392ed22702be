/*
 * Abstract binding base for a celebration layout. It keeps five of its thirteen constructor views
 * as public fields, and it keeps protected slots for a reward config, a click listener and a gift
 * click listener, each with its own abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.fragment.RewardedAdsFragment2;

public abstract class CelebrationBinding extends ViewDataBinding {

    protected CelebrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundView
        , android.widget.ImageView iconView
        , android.widget.TextView messageView
        , android.widget.ImageButton close
        , android.widget.TextView happyEmoji
        , android.widget.TextView earthEmoji
        , androidx.constraintlayout.widget.Guideline bodyRightLine
        , androidx.constraintlayout.widget.Guideline bodyLeftLine
        , android.widget.ImageView whiteHalo
        , nl.dionsegijn.konfetti.KonfettiView confettiView
        , android.widget.TextView lastUpdatedView
        , android.view.View dividerView
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take their views by argument position, not by matching name: iconView becomes
        // giftButton, messageView becomes percentText, close becomes bonusButton and title becomes
        // moneyText. confettiView keeps its name, and the remaining eight views are not stored.
        this.giftButton = iconView;
        this.percentText = messageView;
        this.bonusButton = close;
        this.confettiView = confettiView;
        this.moneyText = title;
    }

    /**
     * clickListener and giftClickListener have separate setters and separate protected fields.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setRewardConfig(@Nullable RewardedAdsFragment2.RewardConfig rewardConfig);

    protected RewardedAdsFragment2.RewardConfig rewardConfig;
    public final android.widget.ImageView giftButton;
    public final android.widget.TextView percentText;
    protected android.view.View.OnClickListener giftClickListener;
    public final android.widget.ImageButton bonusButton;
    public final nl.dionsegijn.konfetti.KonfettiView confettiView;

    public abstract void setGiftClickListener(@Nullable android.view.View.OnClickListener giftClickListener);

    protected android.view.View.OnClickListener clickListener;
    public final android.widget.TextView moneyText;
}
