/*
 * Trading pair that also carries a live bid, a live ask and a selection flag, copying identity,
 * pricing data, the hot flag and the group id from an existing pair. Bid and ask start at -1,
 * which hasQuotes treats as no quote yet. Changing either one raises events for itself, for
 * hasQuotes and for the derived spread.
 */
package com.cyvovia.game.models;

import app.res.BR;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PairQuote extends TradingPair {
    private double bid = -1;
    private double ask = -1;
    private boolean selected;

    public PairQuote(TradingPair tradingPair) {
        super(tradingPair.getId(),
                tradingPair.getTitle(),
                tradingPair.getSymbol(),
                tradingPair.getDigits(),
                tradingPair.getPipValue(),
                tradingPair.getUp(),
                tradingPair.getDown());
        setHot(tradingPair.isHot());
        setGroupId(tradingPair.getGroupId());
    }

    public void setBid(double newVal) {
        if (bid!=newVal) {
            bid = newVal;
            notifyPropertyChanged(BR.bid);
            notifyPropertyChanged(BR.hasQuotes);
            notifyPropertyChanged(BR.spread);
        }
    }

    public void setAsk(double newVal) {
        if (ask!=newVal) {
            ask = newVal;
            notifyPropertyChanged(BR.ask);
            notifyPropertyChanged(BR.hasQuotes);
            notifyPropertyChanged(BR.spread);
        }
    }

    public void setSelected(boolean newVal) {
        if (selected!=newVal) {
            selected = newVal;
            notifyPropertyChanged(BR.selected);
        }

    }

    public double getBid() {
        return bid;
    }

    public double getSpread() {

        // The spread is the relative spread times 10, rounded half-even to two places. For
        // example, ask 1.1000 and bid 1.0989 give 0.0011 / 1.1 = 0.001, and times 10 that is 0.01.
        Double newSpread = (ask - bid) / ask;
        newSpread *= 10;
        // A zero ask gives infinity or NaN, and either is shown as 0.0.
        if ((newSpread.isInfinite() || newSpread.isNaN()))
            newSpread = 0.0;
        newSpread = (new BigDecimal(newSpread)).setScale(2, RoundingMode.HALF_EVEN).doubleValue();


        return newSpread;
    }

    public double getAsk() {
        return ask;
    }

    public boolean hasQuotes() {
        return bid != -1 && ask != -1;
    }

    public boolean isSelected() {
        return selected;
    }
}
