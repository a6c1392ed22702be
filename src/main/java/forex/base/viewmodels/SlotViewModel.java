package forex.base.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.ChartPanelSettings;
import com.cyvovia.game.settings.Config;

import java.util.Date;

import app.database.AppDatabase;
import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.remoteconfig.ConfigLoader;
import app.res.StringResources;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.PlayerSaver;
import forex.base.logic.PartnerBroadcasts;
import forex.base.models.MarketState;
import forex.base.util.stories.WeekendSettingsProvider;

/**
 * One chart slot of the player: opens and closes its trade and changes its pair, interval and
 * chart type. The slot is chosen by init; until then every action is ignored.
 */
public class SlotViewModel extends AndroidViewModel {
    SharedPreferences preferences;
    AppDatabase dbProvider;
    Workspace player;
    PlayerSaver playerSaver;
    AnalyticsHelper analytics;
    WeekendSettingsProvider weekendSettings;

    private final MutableLiveData<ChartModel> slot = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<ChartPanelSettings> barSettings = new MutableLiveData<>();
    private final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * True while the weekend holder is shown in place of the chart title; the button toggles it.
     */
    private final ObservableBoolean activeFlag = new ObservableBoolean(false);
    /**
     * -1 until init; the broadcasts carry it as stored, even when out of range.
     */
    private int slotIndex = -1;

    public SlotViewModel(@NonNull Application application) {
        super(application);
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(application);
        if (component != null) {
            component.inject(this);
        }
        Config config = ConfigLoader.getConfig(application);
        if (config != null) {
            // Without a loaded config the bar settings stay unset and observers get no value.
            barSettings.setValue(config.behaviors.getSections().getPanel());
        }
    }

    /**
     * An index outside the player's slots leaves the slot empty.
     */
    public void init(int slotIndex) {
        // The index is kept even when it is out of range.
        this.slotIndex = slotIndex;
        if (player != null && slotIndex >= 0 && slotIndex < player.getCharts().size()) {
            slot.setValue(player.getCharts().get(slotIndex));
        }
    }

    public LiveData<ChartModel> getSlot() {
        return slot;
    }

    public LiveData<String> getError() {
        return error;
    }

    public LiveData<ChartPanelSettings> getBarSettings() {
        return barSettings;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getActiveFlag() {
        return activeFlag;
    }

    public void onButtonClick() {
        activeFlag.set(!activeFlag.get());
    }

    public ObservableBoolean isWeekendEnabled() {
        // Null when the provider was not injected; bindings must accept null.
        return weekendSettings != null ? weekendSettings.isEnabled() : null;
    }

    /**
     * The same value under the weekendEnabled property name.
     */
    public ObservableBoolean getWeekendEnabled() {
        return isWeekendEnabled();
    }

    public ObservableArrayList<CreativeLinkItem> getWeekendStories() {
        return weekendSettings != null ? weekendSettings.getCreatives() : null;
    }

    public ObservableArrayList<CreativeLinkItem> getCreatives() {
        return getWeekendStories();
    }

    /**
     * Opens a trade at the slot's current price (its first value). The stake is the account's unit
     * size (balance / 500) and the quantity the pair's digits, as the stored trades are read back.
     * A slot with a trade, without prices, or closed for trading reports an error instead.
     */
    public void openTrade(TradeDirection direction) {
        ChartModel chart = slot.getValue();
        if (chart == null || chart.hasTrade()) {
            return;
        }
        // A closed market blocks only a chart that is not ready; a ready chart still trades.
        if (MarketState.INSTANCE.isClosed() && !chart.isReady()) {
            error.setValue(getApplication().getString(StringResources.market_is_closed));
            return;
        }
        // The open price below is the first value, so the list must hold at least one.
        if (chart.getInstrumData() == null || chart.getInstrumData().getValues() == null
                || chart.getInstrumData().getValues().isEmpty()) {
            error.setValue(getApplication().getString(StringResources.trade_no_data));
            return;
        }
        TradingPair pair = chart.getPair();
        // Stake is balance / 500, e.g. a balance of 10000 gives 20.0.
        double balance = player.getAccount().getBalance();
        // duration carries the instrument id, as the trades table and TRADE_CLOSED read it
        TradeInfo trade = new TradeInfo(direction, new Date(), pair.getId(), pair.getTitle(),
                chart.getInstrumData().getFirstValue().getValue(), balance / 500.0, pair.getDigits());
        // The margin is the whole balance, not the stake.
        trade.setMargin(balance);
        // Starts at the open price, so the trade shows zero profit until a price update.
        trade.setCurrentPrice(trade.getOpenPrice());
        // The database id is set before the trade goes onto the chart and into the saved player.
        trade.id = dbProvider.insertTrade(trade);
        chart.setTrade(trade);
        playerSaver.savePlayer(player);
        PartnerBroadcasts.broadcastTradeOpened(trade);
    }

    /**
     * Closes the slot's trade at its last price; the balance already holds its profit, which the
     * price updates added tick by tick.
     */
    public void closeTradeTraced() {
        ChartModel chart = slot.getValue();
        if (chart == null || !chart.hasTrade()) {
            return;
        }
        TradeInfo trade = chart.getTrade();
        // Set first, so the history update gets the closed trade.
        trade.endDate = new Date();
        // With no chart data the values passed are null, and the trade is still closed.
        dbProvider.updateTradeHistory(trade, chart.getInstrumData() != null ? chart.getInstrumData().getValues() : null);
        // Cleared before saving, so the stored player has no open trade.
        chart.setTrade(null);
        playerSaver.savePlayer(player);
        if (analytics != null) {
            // The lambda uses the local trade, so the bundle still describes it after the slot was
            // cleared.
            analytics.logEventWithCustomizer("TRADE_CLOSED", bundle -> bundle.putAll(analytics.buildTradeBundle(trade)));
        }
        // Carries the slot index as init stored it.
        PartnerBroadcasts.broadcastTradeClosed(trade, slotIndex);
    }

    /**
     * The pair of a slot with an open trade is kept.
     */
    public void pairChanged(TradingPair pair) {
        ChartModel chart = slot.getValue();
        // With an open trade the change is dropped silently; no error is reported.
        if (chart != null && !chart.hasTrade()) {
            chart.setPair(pair);
            playerSaver.savePlayer(player);
            // Listeners learn which slot changed from the index extra.
            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent("PAIR_CHANGED").putExtra("index", slotIndex));
        }
    }

    /**
     * Interval and chart type change even with an open trade, unlike the pair.
     */
    public void intervalChanged(ChartInterval interval) {
        ChartModel chart = slot.getValue();
        if (chart != null) {
            chart.setInterval(interval);
            playerSaver.savePlayer(player);
        }
    }

    public void chartTypeChanged(ChartType chartType) {
        ChartModel chart = slot.getValue();
        if (chart != null) {
            chart.setChartType(chartType);
            playerSaver.savePlayer(player);
        }
    }
}
