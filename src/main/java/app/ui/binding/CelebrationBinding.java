package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.fragment.RewardedAdsFragment2;

/**
 * Only the icon, message, close, confetti and title views are stored. The other arguments are
 * taken in by position for the layout but not kept.
 */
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
        this.iconView = iconView;
        this.messageView = messageView;
        this.close = close;
        this.confettiView = confettiView;
        this.title = title;
    }

    public abstract void setCloseClickListener(@Nullable android.view.View.OnClickListener closeClickListener);

    public abstract void setCallbacks(@Nullable RewardedAdsFragment2.RewardConfig callbacks);

    /**
     * This holds the RewardConfig given to setCallbacks. The listener fields below hold what
     * setCloseClickListener and setShareClickListener receive, written by the subclass.
     */
    protected RewardedAdsFragment2.RewardConfig mCallbacks;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView messageView;
    protected android.view.View.OnClickListener mShareClickListener;
    public final android.widget.ImageButton close;
    public final nl.dionsegijn.konfetti.KonfettiView confettiView;

    public abstract void setShareClickListener(@Nullable android.view.View.OnClickListener shareClickListener);

    protected android.view.View.OnClickListener mCloseClickListener;
    public final android.widget.TextView title;
}
