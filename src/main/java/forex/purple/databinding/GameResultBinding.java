/*
 * Declares the view handles for a game result screen: a line chart, a confetti view, result texts
 * and two included sub-bindings. It also declares protected slots for the TradeInfo, the
 * TradeViewModel and an animating flag, which a concrete subclass binds. The constructor stores
 * the views it exposes and registers each included binding with this parent, so their rebinds
 * follow this one.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.cyvovia.game.models.TradeInfo;

import forex.base.viewmodels.TradeViewModel;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class GameResultBinding extends ViewDataBinding
{

    /**
     * Primitive, so it reads false until a subclass sets it, unlike the nullable object slots
     * below.
     */
    protected boolean animating;
    @Nullable
    protected TradeInfo tradeInfo;
    @Nullable
    protected TradeViewModel chartModel;
    @NonNull
    public final QuoteTextBaseBinding actionsContainer;
    @NonNull
    public final ButtonBaseBinding bottomArea;
    @NonNull
    public final KonfettiView confettiView;
    @NonNull
    public final LinearLayout resultsLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView tradeTitleText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView footnoteText;

    protected GameResultBinding(Object bind, View paramView, int paramInt, FrameLayout paramFrameLayout, QuoteTextBaseBinding paramQuoteTextBaseBinding, ButtonBaseBinding paramButtonBaseBinding, ImageView paramImageView1, ImageView paramImageView2, KonfettiView paramKonfettiView, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, LineChart paramLineChart, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, RelativeLayout paramRelativeLayout, Space paramSpace, TextView paramTextView8, PercentRelativeLayout paramPercentRelativeLayout)
    {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before any field is assigned.
        super(bind, paramView, paramInt);
        actionsContainer = paramQuoteTextBaseBinding;
        // Marks this binding as the container of the included layout, so a rebind the included
        // layout requests is routed through this binding; bottomArea is registered the same way
        // below.
        setContainedBinding(actionsContainer);
        bottomArea = paramButtonBaseBinding;
        setContainedBinding(bottomArea);
        confettiView = paramKonfettiView;
        resultsLayout = paramLinearLayout;
        titleText = paramTextView1;
        chart = paramLineChart;
        resultText = paramTextView5;
        emptyText = paramTextView6;
        tradeTitleText = paramTextView7;
        spacer = paramSpace;
        footnoteText = paramTextView8;
    }
}
