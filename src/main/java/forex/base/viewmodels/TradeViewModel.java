/*
 * Timed model for one trade offer. open stores the trade data, selects the default pair from the
 * remote config whose title matches the trade, and starts the countdown. show and onStart2 are
 * forwarded to the attached OfferListener when one is set. When the countdown ends,
 * onTimerFinished calls onStart2, and every stopAndNotify broadcasts that the result closed for
 * this trade before the base class cancels the timer and notifies the listener.
 */
package forex.base.viewmodels;

import android.content.Context;

import app.remoteconfig.ConfigLoader;

import app.offers.bonus.OfferListener;

import app.res.BR;

import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import forex.base.logic.PartnerBroadcasts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TradeViewModel extends TimedModel {
    Context context;
    private TradeInfo tradeInfo;
    private List<InstrumentValue> instruments;
    private boolean active;
    private boolean expanded;
    private TradingPair selectedPair;
    private OfferListener view;

    public TradeViewModel(Context context) {
        this.context = context;
    }

    public void open(TradeInfo tradeInfo, ArrayList<InstrumentValue> instruments, boolean active, boolean expanded) {
        this.tradeInfo = tradeInfo;
        this.instruments = instruments;
        this.active = active;
        this.expanded = expanded;
        // The pair is selected before the timer starts; if no default pair has the title,
        // selectedPair keeps its earlier value and nothing is notified.
        this.selectPairByTitle(tradeInfo.getTitle());
        // Does nothing when no positive duration was set, or when a timer from an earlier open is
        // still running.
        this.start();
    }

    @Override
    public void show() {
        if (this.view != null) {
            this.view.show();
        }
    }

    @Override
    protected void stopAndNotify() {
        // Broadcasts on every call, even when no timer or listener is left, so calling it twice
        // sends two close broadcasts.
        PartnerBroadcasts.broadcastResultClosed(this.tradeInfo);
        super.stopAndNotify();
    }

    @Override
    protected void onTimerFinished() {
        // The end of the countdown is forwarded to the view as onStart2, before the base class
        // clears the timer and notifies the listener.
        this.onStart2();
    }

    /**
     * Reports the active flag passed to open.
     */
    public boolean isActive() {
        return this.active;
    }

    public TradingPair getSelectedPair() {
        return this.selectedPair;
    }

    public List<InstrumentValue> getInstruments() {
        return this.instruments;
    }

    public TradeInfo getTradeInfo() {
        return this.tradeInfo;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * The first default pair with an equal title wins; a null title matches nothing.
     */
    private void selectPairByTitle(String title) {
        List<TradingPair> pairs = ConfigLoader.getConfig(context).default_pairs;
        Iterator<TradingPair> iterator = pairs.iterator();

        while(iterator.hasNext()) {
            TradingPair pair = iterator.next();
            if (pair.getTitle().equals(title)) {
                this.setSelectedPair(pair);
                return;
            }
        }

    }

    @Override
    public void onStart2() {
        if (this.view != null) {
            this.view.onStart2();
        }
    }

    public void setSelectedPair(TradingPair selectedPair) {
        this.selectedPair = selectedPair;
        // Notifies bindings of BR.selectedPair even when the same pair is set again.
        this.notifyFieldChanged(BR.selectedPair);
    }

    public void setView(OfferListener view) {
        this.view = view;
    }
}
