/*
 * Connects the pairs poller to the UI. The constructor injects dependencies, registers itself as a
 * listener, wraps each configured TradingPair in a PairQuote and schedules refreshes on a
 * one-thread executor. Polled values arrive in onValues, which updates the same quote objects in
 * place and posts that same list instance to LiveData. show and onStart2 are forwarded to the
 * OfferListener given at construction.
 */
package forex.base.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.creative.repository.PairsValuesPoller;
import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.HostComponent;
import app.offers.bonus.OfferListener;
import app.remoteconfig.ConfigLoader;

import com.cyvovia.game.models.PairQuote;
import com.cyvovia.game.models.PairsLastValues;
import com.cyvovia.game.models.TradingPair;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.PairsUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a list of quotes built from the configured trading pairs and refreshes their values
 * through the poller every five seconds until stopTimer stops it.
 */
public class PairsPresenter extends TimedModel implements PairsValuesPoller.PairsListener {

    PairsValuesPoller pairsUpdater;
    PairsUpdater pairsMapper;
    AnalyticsHelper analytics;
    HostComponent repository;

    private MutableLiveData<List<PairQuote>> pairsLiveData = new MutableLiveData<>();
    private List<PairQuote> pairs = new ArrayList<>();
    private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    private boolean active = true;
    private OfferListener modelListener;

    /**
     * The order matters: injection must fill pairsUpdater before addListener, and pairs is filled
     * before polling starts, so the first onValues has quotes to update.
     */
    public PairsPresenter(Context context, OfferListener modelListener) {
        injectMembers(context);
        this.modelListener = modelListener;
        pairsUpdater.addListener(this);
        convertPairs(ConfigLoader.getConfig(context).pairs);
        schedulePolling();
    }

    private void injectMembers(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    private void schedulePolling() {
        // Zero initial delay runs the first refresh at once. Fixed delay waits five seconds after
        // each refresh finishes, so refreshes on the single thread never overlap.
        executor.scheduleWithFixedDelay(() -> pairsUpdater.refresh(), 0, 5, TimeUnit.SECONDS);
    }

    @Override
    public void show() {
        modelListener.show();
    }

    /**
     * Marks the presenter inactive, detaches it from the poller so onValues stops arriving, and
     * shuts the executor down so no further scheduled refresh starts.
     */
    public void stopTimer() {
        active = false;
        pairsUpdater.removeListener(this);
        executor.shutdown();
        executor = null;
    }

    public List<PairQuote> getPairs() {
        return pairs;
    }

    public MutableLiveData<List<PairQuote>> getPairsLiveData() {
        return pairsLiveData;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    private void convertPairs(List<TradingPair> pairsList) {
        for (TradingPair pair : pairsList) {
            pairs.add(new PairQuote(pair));
        }
    }

    @Override
    public void onValues(PairsLastValues lastValues) {
        // The mapper mutates the existing quotes. postValue is used because it may be called from
        // any thread, unlike setValue.
        pairsMapper.updatePairs(pairs, lastValues);
        pairsLiveData.postValue(pairs);
    }

    @Override
    public void onStart2() {
        modelListener.onStart2();
    }
}
