/*
 * Abstract binding base for an instrument play screen that holds a title, a candlestick chart, a
 * progress container, a weekend holder and two included card bindings. Protected variables for
 * slot state, candle callbacks and a chart model are left for a subclass to bind. The constructor
 * stores the views and registers both included bindings as children of this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.cyvovia.game.models.ChartModel;

import forex.base.view.InstrumentCallbacks;
import forex.base.view.WeekendHolder;
import forex.base.viewmodels.SlotViewModel;

public abstract class BaseInstrumentPlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final CandleStickChart chart;
    @NonNull
    public final RelativeLayout progressContainer;
    /**
     * The constructor receives this as infoCard and the footer as tradeCard; progressBar7 is
     * accepted but not stored.
     */
    @Nullable
    public final ChartViewBinding chartHeader;
    @Nullable
    public final TradeBinding chartFooter;
    @NonNull
    public final WeekendHolder weekendHolder;
    // variables
    protected SlotViewModel chartState;
    protected InstrumentCallbacks candleHolder;
    protected ChartModel chartModel;

    protected BaseInstrumentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , CandleStickChart chart
            , RelativeLayout progressContainer
            , ChartViewBinding infoCard
            , ProgressBar progressBar7
            , TradeBinding tradeCard
            , WeekendHolder weekendHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.chart = chart;
        this.progressContainer = progressContainer;
        this.chartHeader = infoCard;
        // Each included binding is registered right after it is assigned, so both join this
        // binding's rebind passes.
        setContainedBinding(this.chartHeader);
        this.chartFooter = tradeCard;
        setContainedBinding(this.chartFooter);
        this.weekendHolder = weekendHolder;
    }
}
