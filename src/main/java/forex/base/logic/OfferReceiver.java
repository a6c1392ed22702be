/*
 * Routes game broadcasts to a priority-ordered list of bonus offers while the player's account is
 * not active. The constructor injects its fields through the app component and then keeps the
 * injected offers not disabled at that time. For each event it walks the offers in list order,
 * feeds the event and stops at the first offer reporting a pending show, logging present_offer
 * with that offer's class name. At most one offer is presented per event, and offers after it do
 * not see the event.
 */
package forex.base.logic;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import forex.base.helper.AnalyticsHelper;
import app.offers.bonus.AdsBonusOffer;
import app.offers.bonus.BaseOffer;
import app.offers.bonus.BigLossOffer;
import app.offers.bonus.DoubleBalanceOffer;
import app.offers.bonus.InstallPartnerOffer;
import app.offers.bonus.LoseStreakAnalytics;
import app.offers.bonus.PositiveTradesOffer;
import app.offers.bonus.RateBonusOffer;
import app.offers.bonus.TradeResultDialogOffer;
import app.offers.bonus.TradeResultToastOffer;
import app.offers.bonus.TransactionsListOffer;

import java.util.ArrayList;

public class OfferReceiver extends BaseReceiver
{
    InstallPartnerOffer wheelOffer;

    TradeResultDialogOffer cardOffer;

    RateBonusOffer tradeOffer;

    DoubleBalanceOffer rewardOffer;

    PositiveTradesOffer bonusOffer;

    TradeResultToastOffer upgradeOffer;

    BigLossOffer pairOffer;

    TransactionsListOffer dailyOffer;

    LoseStreakAnalytics promoOffer;

    AdsBonusOffer surveyOffer;

    PartnerOpenReceiver playerOffer;

    Workspace player;

    AnalyticsHelper analytics;

    private ArrayList<BaseOffer> offers = new ArrayList<BaseOffer>();

    public OfferReceiver(Context context, LocalBroadcastManager manager, boolean disabled)
    {
        super(manager, disabled);
        // The list below reads the injected fields, so injection has to happen first.
        registerListener(context);

        // Insertion order is the priority order in which offers get each event.
        ArrayList<BaseOffer> list = new ArrayList<BaseOffer>();
        list.add(promoOffer);
        list.add(pairOffer);
        list.add(rewardOffer);
        list.add(bonusOffer);
        list.add(tradeOffer);
        list.add(wheelOffer);
        list.add(surveyOffer);
        list.add(cardOffer);
        list.add(upgradeOffer);

        for (BaseOffer offer : list)
        {
            if (offer.isDisabled() == false)
            {
                offers.add(offer);
            }
        }
    }

    private void registerListener(Context c)
    {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(c);
        if (component != null)
        {
            component.inject(this);
        }
    }

    @Override
    protected IntentFilter createFilter()
    {
        IntentFilter filter = new IntentFilter();
        ArrayList<String> actions = getActions();
        // The filter is built from getActions, so adding an action there is enough to subscribe to
        // it.
        actions.forEach(filter::addAction);
        return filter;
    }

    @Override
    public void onNewGameStarted()
    {
        for (BaseOffer offer : offers)
        {
            // Checked again at dispatch time, so an offer is fed only if it is enabled both at
            // construction and now.
            if (offer.isDisabled() == false)
            {
                offer.resetState();
                if (offer.hasPendingShow())
                {
                    analytics.logEventWithCustomizer("present_offer", b -> {
                        b.putString("item_name", offer.getClass().getName());
                    });
                    // Stopping here leaves later offers unreset until the next new game.
                    break;
                }
            }
        }
    }

    public ArrayList<String> getActions()
    {
        ArrayList<String> phrases = new ArrayList<String>();
        phrases.add("TRADE_CLOSED");
        phrases.add("NEW_GAME_STARTED");
        phrases.add("TRACKER_POSTBACK");
        return phrases;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        AccountModel a = player.getAccount();
        // While the account is active every broadcast is dropped before any handler runs.
        if (!a.isActive())
        {
            super.onReceive(context, intent);
        }
    }

    @Override
    protected void onTrackerPostback(String action)
    {
        AccountModel a = player.getAccount();
        if (!a.isActive())
        {
            for (BaseOffer offer : offers)
            {
                if (offer.isDisabled() == false)
                {
                    // The tracker action string is handed to each offer unchanged.
                    offer.onEvent(action);
                    if (offer.hasPendingShow())
                    {
                        analytics.logEventWithCustomizer("present_offer", b -> {
                            b.putString("item_name", offer.getClass().getName());
                        });
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onTradeClosed(TradeInfo info)
    {
        AccountModel a = player.getAccount();
        if (!a.isActive())
        {
            for (BaseOffer offer : offers)
            {
                if (offer.isDisabled() == false)
                {
                    // Offers see the closed trade in priority order until one wants to show.
                    offer.onTradeResult(info);
                    if (offer.hasPendingShow())
                    {
                        analytics.logEventWithCustomizer("present_offer", b -> {
                            b.putString("item_name", offer.getClass().getName());
                        });
                        break;
                    }
                }
            }
        }
    }
}
