/*
 * Covers two main-screen offers. The poll offer depends on logged analytics events: it must appear
 * on a Main screen change only after an OPEN_PARTNER event, not when a poll open was logged after
 * that, and it must go away when its page returns cancelled. The lose-streak test inserts and
 * closes three losing trades in turn and expects the unsuccessful-trades dialog only after the
 * third. configurePoll puts an enabled poll with one link into the loaded config, and showScreen
 * broadcasts a screen change and runs the looper.
 */
package forex.base.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.MoneyAward;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.offers.TradeResultOffersTest;
import app.remoteconfig.ConfigLoader;
import app.settings.BrokerPromo;
import app.ui.binding.DetailBinding;
import forex.base.activities.MainScreenTest;
import forex.base.dialogs.PollOfferDialog;
import forex.base.helper.AnalyticsHelper;

@RunWith(RobolectricTestRunner.class)
public class PartnerPollAndLoseStreakTest {

    @Test
    public void afterAPartnerOpenTheMainScreenOffersThePoll() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        // Only the fragment manager is kept, since every check looks up a dialog by its tag.
        FragmentManager screen = MainScreenTest.openMainScreen(game).getSupportFragmentManager();
        // The poll is configured after the screen opens; the offer is only decided when showScreen
        // broadcasts.
        configurePoll(game);

        showScreen(game, "Main");
        assertNull(screen.findFragmentByTag("PollOfferDialog")); // no partner opened yet

        // A partner open logs OPEN_PARTNER; the open itself stops at PartnerDateFormat's pattern (a string the code
        // hides, left empty), so the event is logged here as the open logs it.
        new AnalyticsHelper(game, game).logEvent("OPEN_PARTNER");
        showScreen(game, "Main");
        PollOfferDialog poll = (PollOfferDialog) screen.findFragmentByTag("PollOfferDialog");
        assertNotNull(poll);

        // A cancelled result for request code 11003 must make the dialog dismiss itself.
        poll.onActivityResult(11003, Activity.RESULT_CANCELED, null); // the player backed out of the poll's page
        ShadowLooper.idleMainLooper();
        assertNull(screen.findFragmentByTag("PollOfferDialog"));
    }

    @Test
    public void aPollOpenedSinceTheLastPartnerOpenIsNotOfferedAgain() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        FragmentManager screen = MainScreenTest.openMainScreen(game).getSupportFragmentManager();
        configurePoll(game);

        AnalyticsHelper analytics = new AnalyticsHelper(game, game);
        analytics.logEvent("OPEN_PARTNER");
        // The pause makes the poll open's time strictly later than the partner open's, so the
        // order of the two events is unambiguous.
        Thread.sleep(5);
        analytics.logEvent("POLL_OPEN_1"); // as PollOfferDialog logs the poll's open

        showScreen(game, "Main");
        // A poll opened after the last partner open holds the offer back.
        assertNull(screen.findFragmentByTag("PollOfferDialog"));
    }

    @Test
    public void theThirdLossInARowShowsTheLastTradesInTheUnsuccessfulTradesDialog() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        FragmentManager screen = MainScreenTest.openMainScreen(game).getSupportFragmentManager();
        AppDatabase trades = new AppDatabase(game);

        // The check comes before each insert, so the dialog must still be absent after the first
        // and the second loss.
        for (int i = 0; i < 3; i++) {
            assertNull(screen.findFragmentByTag("UnsuccessfulTradesDialog"));
            // Each trade started a minute ago and ends i milliseconds after now, so the three end
            // times differ and keep their insertion order.
            trades.insertTrade(new TradeInfo(0L, TradeDirection.LONG, -20, "EUR_USD", false, 1000,
                    new Date(System.currentTimeMillis() - 60000), new Date(System.currentTimeMillis() + i), 1.10, 1.09, 2));
            TradeResultOffersTest.closeTrade(game, -20);
        }

        DialogFragment dialog = (DialogFragment) screen.findFragmentByTag("UnsuccessfulTradesDialog");
        LinearLayout rows = ((DetailBinding) DataBindingUtil.getBinding(dialog.getView())).container;
        assertEquals(5, rows.getChildCount()); // three trades with two dividers
    }

    /**
     * Builds the poll settings in place on the loaded config: id 1, enabled, an award of 100 and a
     * single link with a one-second time. BrokerPoll and PollLink are inner classes, so each is
     * created from its outer instance.
     */
    private static void configurePoll(GameApplication game) {
        BrokerPromo gate = ConfigLoader.getConfig(game).gate_partner_settings;
        gate.pollSettings = gate.new BrokerPoll();
        gate.pollSettings.id = "1";
        gate.pollSettings.enabled = true;
        gate.pollSettings.award = new MoneyAward(100);
        // An empty list is set first, since the add below needs one.
        gate.pollSettings.links = new ObservableArrayList<>();
        BrokerPromo.BrokerPoll.PollLink link = gate.pollSettings.new PollLink();
        link.url = "https://poll.example.com/1";
        link.timeSeconds = 1;
        gate.pollSettings.links.add(link);
    }

    /**
     * Broadcasts ACTION_SCREEN_CHANGED with the given screen name and runs the main looper, so the
     * receivers have reacted before the caller's asserts.
     */
    private static void showScreen(GameApplication game, String name) {
        Intent changed = new Intent("ACTION_SCREEN_CHANGED");
        changed.putExtra("screen_name", name);
        LocalBroadcastManager.getInstance(game).sendBroadcast(changed);
        ShadowLooper.idleMainLooper();
    }
}
