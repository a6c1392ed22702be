/*
 * Runs three of the game's receivers on a live main screen in one test. A closed trade must raise
 * the account's total trade count by one. An AWARD_RECEIVED broadcast carrying a money award must
 * add its sum to the balance. A partner open, with the config asking for broker info and a
 * tutorial link, must show the pre-open broker fragment. Count and balance are read before
 * anything is sent, so each assert compares with that baseline.
 */
package forex.base.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.MoneyAward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.di.GameApplication;
import app.offers.TradeResultOffersTest;
import app.remoteconfig.ConfigLoader;
import app.settings.BrokerPromo;
import com.google.gson.Gson;
import com.cyvovia.game.help.CreativeLink;
import forex.base.activities.MainActivity;
import forex.base.fragment.PreOpenBrokerFragment;
import forex.base.activities.MainScreenTest;

@RunWith(RobolectricTestRunner.class)
public class GamePlannerReceiversTest {

    @Test
    public void theGamesReceiversCountAClosedTradeAddAnAwardAndOpenAPartner() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.openMainScreen(game);
        AccountModel account = game.getCurrentUser().getAccount();
        int trades = account.getTotalAmount();
        double balance = account.getBalance();

        TradeResultOffersTest.closeTrade(game, 3); // BalanceReceiver counts it
        assertEquals(trades + 1, (int) account.getTotalAmount());

        Intent award = new Intent("AWARD_RECEIVED");
        // The receiver reads the award from the PARAM_AWARD extra.
        award.putExtra("PARAM_AWARD", new MoneyAward(100));
        LocalBroadcastManager.getInstance(game).sendBroadcast(award); // AwardReceiver adds it
        // Local broadcasts reach their receivers only when the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(balance + 100, account.getBalance(), 0.001);

        // PartnerOpenReceiver (built with the offers) puts the broker's info before the partner when the config asks so
        BrokerPromo gate = ConfigLoader.getConfig(game).gate_partner_settings;
        // Both settings change the loaded config in place; the tutorial link is parsed from JSON
        // that holds only a key.
        gate.showBrokerInfo = true;
        gate.tutorialLink = new Gson().fromJson("{\"key\":\"broker_intro\"}", CreativeLink.class);
        PartnerBroadcasts.sendPartnerOpen("broker1", "test", "https://partner.example.com/open");
        ShadowLooper.idleMainLooper();
        // The fragment is looked up with its class name as the tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(PreOpenBrokerFragment.class.getName()));
    }
}
