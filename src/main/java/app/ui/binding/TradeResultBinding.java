/*
 * Abstract base for a trade result layout. It keeps the nested header and footer bindings and a
 * subset of the views, and declares a view model, an active flag and trade info as bindable
 * variables for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.cyvovia.game.models.TradeInfo;

import forex.base.viewmodels.TradeViewModel;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class TradeResultBinding extends ViewDataBinding {

    @NonNull
    public final DialogTitleBinding headerBinding;
    @NonNull
    public final AspectButtonBinding footerBinding;
    @NonNull
    public final LinearLayout actionButton;
    @NonNull
    public final KonfettiView confettiView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final LineChart lineChart;

    @Bindable
    protected TradeViewModel mViewModel;
    /**
     * A primitive, so it reads false until a subclass sets it.
     */
    @Bindable
    protected boolean mActive;
    @Bindable
    protected TradeInfo mTradeInfo;


    protected TradeResultBinding(Object bindingComponent, View root, int fieldCount
            , FrameLayout confetti
            , DialogTitleBinding header
            , AspectButtonBinding footer
            , ImageView primaryImage
            , ImageView secondaryImage
            , KonfettiView confettiView
            , LinearLayout container
            , TextView primaryText
            , TextView secondaryText
            , TextView subtitleText
            , TextView subtitle
            , TextView confettiText
            , LineChart lineChart
            , TextView titleText
            , TextView valueText
            , TextView secondaryValue
            , RelativeLayout chartContainer
            , Space spacer
            , TextView footerText
            , PercentRelativeLayout percentContainer
    ) {
        super(bindingComponent, root, fieldCount);
        this.headerBinding = header;
        // Each nested binding is registered so it takes part in this binding's rebinds.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footer;
        setContainedBinding(this.footerBinding);
        this.confettiView = confettiView;
        // The container argument is stored as actionButton.
        this.actionButton = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.lineChart = lineChart;
        this.titleText = titleText;
        this.valueText = valueText;
        // subtitleText holds the secondaryValue argument, not the argument named subtitleText.
        // textView5 holds footerText.
        this.subtitleText = secondaryValue;
        this.spacer = spacer;
        this.textView5 = footerText;
    }
}
