/*
 * Checks the offers that follow closed trades, and provides closeTrade, the helper the other offer
 * tests use to end a trade. closeTrade posts the TRADE_CLOSED local broadcast a slot sends, then
 * runs the main looper, so whatever the receiver shows is attached before the caller looks for it.
 * Each test opens the main screen, closes trades, and inspects the resulting fragment, toast or
 * intent.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import app.res.ViewIds;
import app.ui.binding.DetailBinding2;
import forex.base.activities.MainActivity;
import forex.base.activities.MainScreenTest;
import forex.base.fragment.BigLossFragment;

@RunWith(RobolectricTestRunner.class)
public class TradeResultOffersTest {

    /** Sends the TRADE_CLOSED broadcast a slot sends when its trade ends with this profit (a win when positive). */
    public static void closeTrade(GameApplication game, double profit) {
        // The trade ran for the last minute and counts as a win exactly when profit is positive,
        // so a profit of zero is passed as not a win.
        TradeInfo trade = new TradeInfo(1L, TradeDirection.LONG, profit, "EUR_USD", profit > 0, 1000,
                new Date(System.currentTimeMillis() - 60000), new Date(), 1.10, 1.09, 2);
        Intent closed = new Intent("TRADE_CLOSED");
        closed.putExtra("TRADE_DATA", trade);
        // Slot index 0 names the first slot as the sender.
        closed.putExtra("SLOT_INDEX", 0);
        LocalBroadcastManager.getInstance(game).sendBroadcast(closed);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aBigLossShowsTheBigLossOfferWhoseButtonAwardsTheBalance() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.openMainScreen(game);
        double balance = game.getCurrentUser().getAccount().getBalance();

        closeTrade(game, -500); // big_loose_offer_cond: a loss above 200 awards 50

        BigLossFragment offer = (BigLossFragment) activity.getSupportFragmentManager().findFragmentByTag("openBigLossDialog");
        assertNotNull(offer);
        ((DetailBinding2) DataBindingUtil.getBinding(offer.getView())).confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        // A loss of 500 is above 200, so confirming the offer must add exactly 50 to the balance
        // read before the trade.
        assertEquals(balance + 50, game.getCurrentUser().getAccount().getBalance(), 0.001);
    }

    @Test
    public void aSmallLossWithNoOfferDueEndsInTheResultToast() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainScreenTest.openMainScreen(game);

        closeTrade(game, -20);

        // The expected text pins the toast's format: a minus sign before the currency sign, then
        // two decimals after a comma.
        assertEquals("You lose -$ 20,00", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProfitAfterFourTradesBringsTheRateOfferWhoseButtonOpensTheStore() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.openMainScreen(game);
        ConfigLoader.getConfig(game).rate_offers_params.screenVersion = 0;

        for (int i = 0; i < 4; i++) {
            closeTrade(game, -20); // counted, but only a profit above 5 asks for a rating
        }
        // Four losses alone bring no rating dialog; the fifth trade, a profit of 10, does.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RDF"));
        closeTrade(game, 10);

        DialogFragment rate = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RDF");
        rate.getView().findViewById(ViewIds.titleText).performClick();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        // The store is opened with ACTION_VIEW on a URL whose host is checked next.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
    }
}
