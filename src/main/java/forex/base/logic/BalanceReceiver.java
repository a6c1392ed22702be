/*
 * Keeps the player's workspace in step with broadcasts. On a config update it fits the chart slots
 * to the config's default pairs; on trade open or close it updates counters, saves the player and
 * logs analytics; on a new game it swaps in a fresh account. A property callback on the current
 * account mirrors each balance change to preferences, to a partner broadcast and to bucketed
 * analytics user properties. balanceRound and balanceText hold the last reported bucket and are
 * seeded from preferences in the background at construction.
 */
package forex.base.logic;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.BR;
import app.res.StringResources;
import app.settings.VersionInfo;
import app.settings.WidgetsBarSettings;

import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;
import com.cyvovia.game.settings.SettingsViewModel;

import app.database.AppDatabase;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.PlayerSaver;
import forex.base.util.AsyncTaskEx;

import java.util.Iterator;
import java.util.List;

public class BalanceReceiver extends BaseReceiver {
  Workspace player = null;
  Context context = null;
  SharedPreferences prefs = null;
  AppDatabase database = null;
  Config config = null;
  AnalyticsHelper analytics = null;
  private final PlayerSaver playerSaver;

  public BalanceReceiver(
      LocalBroadcastManager lbm,
      Workspace worksSpaceModel,
      Context context,
      SharedPreferences prefs,
      AppDatabase db,
      Config config,
      AnalyticsHelper analytics) {
    super(lbm);
    this.player = worksSpaceModel;
    this.context = context;
    this.prefs = prefs;
    this.database = db;
    this.config = config;
    this.playerSaver = new PlayerSaver(prefs, database);
    this.analytics = analytics;

    // The callback follows the current account, and onNewGameStarted moves it to the replacement
    // account.
    this.player.getAccount().addOnPropertyChangedCallback(this.balanceCallback);

    AsyncTaskEx.executeOnExecutor(() -> {
      double balance = player.getAccount().getBalance();
      // Without stored values the defaults are the current balance, and the text default such as
      // "1000.0" never matches the "1000-1100" bucket format, so the first tracked change always
      // logs.
      balanceRound = this.prefs.getInt("BALANCE_ROUND", (int)balance);
      balanceText = this.prefs.getString("BALANCE_STRING", String.valueOf(balance));
    });
  }

  /**
   * Appends one chart per default pair beyond the current chart count; for example, with 3 charts
   * and 5 defaults it adds default_pairs[3] and [4].
   */
  private void addMissingPairs() {
    List<TradingPair> defaultPairs = this.config.default_pairs;
    int fromPos = this.player.getCharts().size();
    while (defaultPairs.size() > fromPos) {
      this.player.getCharts().add(createPairTrade(defaultPairs.get(fromPos)));
      fromPos++;
    }
  }

  /**
   * Used when there is no saved state, so each slot is forced toward the default pair at its
   * position.
   */
  private void resetPairs() {
      List<TradingPair> default_pairs = this.config.default_pairs;
    if (this.player.getCharts() == null) {
      this.player.setCharts(new ObservableArrayList<ChartModel>());
    }
    // After trimming, the chart count is no larger than the default list, so default_pairs.get(i)
    // below stays in range.
    trimPairs();
    int i = 0;
    Iterator it = this.player.getCharts().iterator();
    while (it.hasNext()) {
      ChartModel pairTrade = (ChartModel) it.next();
      TradingPair remoteTrade = default_pairs.get(i);
      if (!pairTrade.getPair().equals(remoteTrade)) {
        // A free slot is simply repointed, while a slot with a trade is repointed only if its pair
        // was dropped from config.pairs; that trade is removed from both the chart and the
        // database.
        if (!pairTrade.hasTrade()) {
          pairTrade.setPair(remoteTrade);
        } else if (!this.config.pairs.contains(pairTrade.getPair()) && pairTrade.getTrade() != null) {
          long tradeId = pairTrade.getTrade().getId();
          pairTrade.setTrade(null);
          pairTrade.setPair(remoteTrade);
          database.deleteTrade(tradeId);
        }
      }
      i++;
    }
    addMissingPairs();
  }

  /**
   * Removes charts at the index equal to the default count until the sizes match, e.g. 7 charts
   * and 5 defaults removes index 5 twice, deleting any attached trade from the database.
   */
  private void trimPairs() {
    List<TradingPair> default_pairs = this.config.default_pairs;
    if (this.player.getCharts().size() > default_pairs.size()) {
      ChartModel pairTrade;
      do {
        pairTrade = this.player.getCharts().remove(default_pairs.size());
        if (pairTrade.getTrade() != null) {
          this.database.deleteTrade(pairTrade.getTrade().getId());
        }
      } while (this.player.getCharts().size() > default_pairs.size());
    }
  }

  /**
   * Used when saved state exists: charts on pairs still listed keep them, and only dropped pairs
   * fall back to the default at that position.
   */
  private void syncPairs() {
    List<TradingPair> default_pairs = this.config.default_pairs;
    if (this.player.getCharts() == null) {
      this.player.setCharts(new ObservableArrayList<ChartModel>());
    }
    trimPairs();
    int i = 0;
    Iterator it = this.player.getCharts().iterator();
    while (it.hasNext()) {
      ChartModel pairTrade = (ChartModel) it.next();
      TradingPair remoteTrade = default_pairs.get(i);
      if (!this.config.pairs.contains(pairTrade.getPair())) {
        if (pairTrade.getTrade() != null) {
          long tradeId = pairTrade.getTrade().getId();
          pairTrade.setTrade(null);
          database.deleteTrade(tradeId);
        }
        pairTrade.setPair(remoteTrade);
      } else {
        int index = this.config.pairs.indexOf(pairTrade.getPair());
        // Swaps in the equal element from config.pairs, so the chart holds the config's instance
        // rather than the saved one.
        pairTrade.setPair(this.config.pairs.get(index));
      }
      i++;
    }
    addMissingPairs();
  }

  @Override
  protected IntentFilter createFilter() {
    IntentFilter filter = new IntentFilter();
    filter.addAction("TRADE_CLOSED");
    filter.addAction("NEW_GAME_STARTED");
    filter.addAction("CONFIG_UPDATED");
    filter.addAction("TRADE_OPENED");
    return filter;
  }

  @Override
  public void onTradeClosed(TradeInfo trade) {
    AccountModel acc = this.player.getAccount();
    // totalAmount counts every closed trade and usedAmount only the profitable ones.
    acc.setTotalAmount(acc.getTotalAmount() + 1);
    if (trade.getProfit() > 0) {
      acc.setUsedAmount(acc.getUsedAmount() + 1);
    }
    playerSaver.savePlayerInBackground(player);

    if (analytics != null) {
      analytics.logEventWithParams("TRADE_CLOSED", analytics.buildTradeBundle(trade),
              b -> b.putInt("percent", (int)(Math.abs(trade.getProfit() / player.getAccount().getBalance()) * 100)));
      if (trade.isClosed()) {
        analytics.logEventWithCustomizer("earn_virtual_currency", b -> {
          b.putDouble("value", trade.getProfit());
          // The trade duration is sent as the currency name string.
          b.putString("virtual_currency_name", String.valueOf(trade.getDuration()));
        });
      }
    }
  }

  @Override
  public void onTradeOpened(TradeInfo trade) {
    playerSaver.savePlayerInBackground(player);
    if (analytics != null) {
      analytics.logEventWithParams("TRADE_OPENED", analytics.buildTradeBundle(trade),
          b -> b.putInt("percent", (int)(Math.abs(trade.getProfit() / player.getAccount().getBalance()) * 100)));
    }
  }

  void trackNewsBehavior() {
    AsyncTaskEx.executeOnExecutor(() -> {
      boolean newsFound = false;
      SettingsViewModel behaviors = config.behaviors;
      if(behaviors != null) {
        // Looks for a remote widget keyed "news" and sets the "custom" user property to news_on or
        // news_off; a null behaviors config counts as off.
        for (WidgetsBarSettings.WidgetModel model : behaviors.getSections().getRemote().getWidgets()) {
          if (model.getKey().equals("news")) {
            newsFound = true;
            break;
          }
        }
        analytics.logUserPropertyInBackground("custom", newsFound ? "news_on" : "news_off");
      } else {
        analytics.logUserPropertyInBackground("custom", "news_off");
      }
    });
  }

  @Override
  protected void onConfigUpdated() {
    // A fresh install resets slots to the defaults, while a restored player only replaces pairs
    // the config no longer lists.
    if (playerSaver.hasSavedState() == false)
    {
      resetPairs();
    } else {
      syncPairs();
    }

    AccountModel acc = player.getAccount();
    if (acc != null) {
      acc.setMarketInfo(config.trader_indicator_cfg);
    }

    if (config != null) {
      VersionInfo info = config.experiment;
      if (info != null) {
        String version = info.version;
        analytics.logUserPropertyInBackground("experiment", TextUtils.isEmpty(version) ? "" : version);
      }
      trackNewsBehavior();
    }

    // Saves synchronously, after pairs and market info are updated, so the stored player reflects
    // the new config.
    playerSaver.savePlayer(player);
  }

  @Override
  public void onNewGameStarted() {
    // The starting balance comes from a string resource parsed as a double.
    AccountModel acc = new AccountModel(Double.parseDouble(this.context.getString(StringResources.begin_balance)));
    if (player.getAccount() != null) {
      // Detaching first keeps the old account's later changes from being reported.
      this.player.getAccount().removeOnPropertyChangedCallback(this.balanceCallback);
    }
    this.player.setAccount(acc);
    this.player.getAccount().addOnPropertyChangedCallback(this.balanceCallback);
    // Written directly because the new account's balance was set before the callback was attached.
    this.prefs.edit()
            .putFloat("KEY_BALANCE", (float) this.player.getAccount().getBalance())
            .apply();
  }

  private ChartModel createPairTrade(TradingPair pair) {
    ChartModel chart = new ChartModel(pair);
    // Takes the interval at index 1, so the database must hold at least two intervals.
    chart.setInterval((ChartInterval) this.database.getIntervals().get(1));
    return chart;
  }

  private int balanceRound;
  String balanceText;
  /**
   * Reacts only to the balance property; other account changes are ignored.
   */
  private Observable.OnPropertyChangedCallback balanceCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      if (propertyId == BR.balance) {
        PartnerBroadcasts.broadcastBalanceChanged(player.getAccount().getBalance());
        prefs.edit()
            .putFloat("KEY_BALANCE", (float) player.getAccount().getBalance())
            .apply();

        trackBalance(player.getAccount().getBalance());
      }
    }
  };

  private void trackBalance(double balance) {
    AsyncTaskEx.executeOnExecutor(() -> {
      // Integer division floors to hundreds toward zero: 1234.5 becomes 1200 with text
      // "1200-1300", and -150 becomes -100 with text "-100-0".
      int round = (int)balance / 100 * 100;
      String text = round + "-" + (round+100);
      // The range property is sent and stored only when the bucket text differs from the last one.
      if (TextUtils.isEmpty(balanceText) || !TextUtils.isEmpty(balanceText) && !balanceText.equals(text)) {
        balanceText = text;
        analytics.logUserPropertyInBackground("balance", text);
        prefs.edit().putString("BALANCE_STRING", balanceText).apply();
      }
      // The rounded value is tracked separately, so a restart that seeded only one of the two
      // values can still report the other.
      if (round != balanceRound) {
        balanceRound = round;
        analytics.logUserPropertyInBackground("balance_round", String.valueOf(round));
        prefs.edit().putInt("BALANCE_ROUND", balanceRound).apply();
      }
    });
  }
}
