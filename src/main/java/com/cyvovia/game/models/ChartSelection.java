/*
 * Observable pairing of a chart interval and a trading pair for data binding. Each setter stores
 * its value and raises the matching change event without comparing it to the old one.
 */
package com.cyvovia.game.models;

import app.res.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

public class ChartSelection extends BaseObservable {
    ChartInterval interval;
    TradingPair pair;
    private ObservableArrayList<InstrumentValue> values = new ObservableArrayList<>();

    public void setInterval(ChartInterval newVal) {
        interval = newVal;
        notifyPropertyChanged(BR.interval);
    }

    public ChartInterval getInterval() {
        return interval;
    }

    public TradingPair getPair() {
        return pair;
    }

    public void setPair(TradingPair newVal) {
        pair = newVal;
        notifyPropertyChanged(BR.pair);
    }
}
