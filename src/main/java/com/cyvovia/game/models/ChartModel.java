/*
 * Observable, Gson-mapped state of one chart: the selected trading pair, interval, chart type, an
 * optional trade and the streamed instrument data. Setting new instrument data recomputes the
 * ready flag and takes the first value as the end cost. Switching the pair or interval clears the
 * current instrument values, so the chart waits for fresh data. Change events are raised for the
 * derived properties ready, hasTrade and hasInstrumentValues alongside the fields they depend on,
 * so bound views refresh both.
 */
package com.cyvovia.game.models;

import app.res.BR;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChartModel extends ObservableModel {

    @SerializedName("trade")
    private TradeInfo trade = null;
    @SerializedName("pair")
    private TradingPair pair = null;
    @SerializedName("interval")
    private ChartInterval interval;
    @SerializedName("pipValue")
    private double pipValue = 1;
    @SerializedName("endCost")
    private double endCost = 0;
    @SerializedName("instrumData")
    private InstrumentData instrumData = null;
    @SerializedName("chartType")
    private ChartType chartType = ChartType.CandlestickChart;
    /**
     * This field carries no serialized name and is never set directly; it mirrors the ready flag
     * of instrumData through refreshReady.
     */
    private boolean ready = false;

    public ChartModel() {
    }

    private void refreshReady(){
        // A missing instrumData and a null ready value both count as not ready.
        ready = instrumData != null && instrumData.getReady() != null ?
                instrumData.getReady().booleanValue() : false;
        notifyPropertyChanged(BR.ready);
    }
    /**
     * Unlike setEndCost, this writes 0 directly and bypasses the guard that ignores zero.
     */
    private void resetEndCost(){
        endCost = 0;
        notifyPropertyChanged(BR.endCost);
    }

    public void setInstrumData(InstrumentData newVal) {
        if (instrumData != newVal) {
            instrumData = newVal;
            notifyPropertyChanged(BR.instrumData);
            notifyPropertyChanged(BR.hasInstrumentValues);

            refreshReady();

            // A disconnected feed leaves the last end cost in place; otherwise the first value in
            // the list, when there is one, becomes the end cost.
            if (instrumData!=null &&
                    instrumData.getStatus()!=GameStatus.Disconnect) {
                final List<InstrumentValue> list = instrumData.getValues();
                if (list!=null && !list.isEmpty()) {
                    setEndCost(list.get(0).getValue());
                }
            }
        }
    }

    public void setPipValue(double newPipValue) {
        if (pipValue != newPipValue) {
            pipValue = newPipValue;
            notifyPropertyChanged(BR.pipValue);
        }
    }

    public ChartType getChartType() {
        return chartType;
    }

    public InstrumentData getInstrumData() {
        return instrumData;
    }

    /**
     * Flips between the two chart types; any other value maps to LineChart.
     */
    public static ChartType toggleChartType(ChartType value) {

        switch (value) {
            case LineChart:
                return ChartType.CandlestickChart;
            case CandlestickChart:
                return ChartType.LineChart;
        }
        return ChartType.LineChart;
    }

    public ChartInterval getInterval() {
        return interval;
    }

    public boolean hasTrade() {
        return trade != null;
    }

    public double getEndCost() {
        return endCost;
    }

    public TradingPair getPair() {
        return pair;
    }

    public double getPipValue() {
        return pipValue;
    }

    public TradeInfo getTrade() {
        return trade;
    }

    /**
     * The pair's pip value is copied once here; TradingPair.getPipValue already turns a stored 0
     * into 1.
     */
    public ChartModel(TradingPair newPair) {
        pair = newPair;
        pipValue = pair.getPipValue();
    }

    public void setInterval(ChartInterval newVal) {

        interval = newVal;
        notifyPropertyChanged(BR.interval);
        // Values are dropped from the same InstrumentData instance, so hasInstrumentValues turns
        // false until new values arrive; the events fire even when there is no data.
        if (getInstrumData() != null)
            getInstrumData().setValues(null);

        notifyPropertyChanged(BR.instrumData);
        notifyPropertyChanged(BR.hasInstrumentValues);

    }

    public void setTrade(TradeInfo newVal) {
        trade = newVal;
        notifyPropertyChanged(BR.trade);
        notifyPropertyChanged(BR.hasTrade);
    }

    /**
     * Zero is treated as no price, so a zero never overwrites a known end cost; only resetEndCost
     * can clear it.
     */
    public void setEndCost(double newEndCost) {
        if (newEndCost != 0 &&
                endCost != newEndCost) {
            endCost = newEndCost;
            notifyPropertyChanged(BR.endCost);
        }
    }

    public boolean hasInstrumentValues() {
        return instrumData != null && instrumData.getValues() != null && instrumData.getValues().size() > 0;
    }

    public void setPair(TradingPair newVal) {
        // Update when the pair changes, or when the current pair has no "up" value yet
        if (((pair != null && newVal != null && pair.getId() != newVal.getId()) ||
                (pair == null && newVal != null) ||
                (pair != null && newVal == null)) ||
                (pair != null && pair.getUp() == null)){
            // A call with the same id while up is set, or with null while the pair is already
            // null, is ignored. Clearing the values and resetting the end cost keeps the old
            // pair's prices from showing on the new pair.
            pair = newVal;
            notifyPropertyChanged(BR.pair);
            if (getInstrumData() != null)
                getInstrumData().setValues(null);

            notifyPropertyChanged(BR.instrumData);
            notifyPropertyChanged(BR.hasInstrumentValues);
            resetEndCost();
        }

    }

    public void setChartType(ChartType newVal) {
        chartType = newVal;
        notifyPropertyChanged(BR.chartType);
        // notifyChange marks every property as changed, so views bound to any field of this model
        // rebind, not only those bound to the chart type.
        notifyChange();

    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public String toString() {
        // Either part may be blank, e.g. a pair without an interval gives "EUR/USD: ".
        return ""+(pair!=null ? pair.getTitle() : "")+": "+(interval!=null ? interval.getTitle() : "");
    }
}
