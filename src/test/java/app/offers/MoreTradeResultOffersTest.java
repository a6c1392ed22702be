/*
 * Drives the main screen through closed winning trades and checks which offer dialog each win
 * brings up, then taps its button and checks the result. Each test opens the main screen and may
 * change the loaded config in place. It then sends trade-closed broadcasts through
 * TradeResultOffersTest.closeTrade, which also runs the main looper, so the dialog is attached by
 * the time it is looked up. Dialogs are found by fragment tag: RDF for the rating request, IPGPO
 * for the partner offer, ADS_BONUS_DIALOG for the ad offer and SPO for the result dialog.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import app.res.StringResources;
import app.res.ViewIds;
import app.settings.BannerConfig;
import app.ui.binding.GiftBinding2;
import forex.base.activities.MainActivity;
import forex.base.activities.MainScreenTest;

@RunWith(RobolectricTestRunner.class)
public class MoreTradeResultOffersTest {

    @Test
    public void aWinThatFindsTheBalanceDoubledAsksForARatingWhoseButtonOpensTheStore() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.openMainScreen(game);
        // The config is edited in place before any trade, so the rating dialog is built with
        // screenVersion 0; the test then taps that dialog's titleText view.
        ConfigLoader.getConfig(game).rate_offers_params.screenVersion = 0;

        // Twice the starting balance is what makes this single win of 10 ask for a rating, unlike
        // the third-win case below.
        game.getCurrentUser().getAccount().setBalance(20000); // begin_balance is 10000
        TradeResultOffersTest.closeTrade(game, 10);

        DialogFragment rate = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RDF");
        rate.getView().findViewById(ViewIds.titleText).performClick();
        // The store intent is taken from the activity's queue of started activities, and its host
        // identifies the store page.
        assertEquals("play.google.com", Shadows.shadowOf(activity).getNextStartedActivity().getData().getHost());
    }

    @Test
    public void theThirdWinInARowAsksForARating() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        FragmentManager screen = MainScreenTest.openMainScreen(game).getSupportFragmentManager();

        TradeResultOffersTest.closeTrade(game, 10);
        TradeResultOffersTest.closeTrade(game, 10);
        // Two wins are not enough, so no rating dialog may exist before the third.
        assertNull(screen.findFragmentByTag("RDF"));
        TradeResultOffersTest.closeTrade(game, 10);

        assertNotNull(screen.findFragmentByTag("RDF"));
    }

    @Test
    public void aWinOfFiftyOffersThePartnerInTheResultDialogWhoseButtonOpensThePartner() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        FragmentManager screen = MainScreenTest.openMainScreen(game).getSupportFragmentManager();
        // the host has no network, so the offer is let show offline, as open_partner_trade_success would set it remotely
        ConfigLoader.getConfig(game).install_partner_params.showOffline = true;

        TradeResultOffersTest.closeTrade(game, 60); // install_partner_params: a profit of 50 or more
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the win's result dialog throws its confetti

        // The offer is looked up only after the looper has run 200 ms ahead, so the work the
        // result dialog scheduled has already run.
        DialogFragment offer = (DialogFragment) screen.findFragmentByTag("IPGPO");
        offer.getView().findViewById(ViewIds.textView).performClick();
        // The partner open stops at PartnerDateFormat's pattern (a string the code hides, left empty): reaching it
        // means the tap sent the open of the config's broker on to the open itself.
        LinkageError stop = assertThrows(LinkageError.class, ShadowLooper::idleMainLooper);
        // Checking the top frame pins the stop to openPartner, so a LinkageError thrown anywhere
        // else fails the test.
        assertEquals("openPartner", stop.getStackTrace()[0].getMethodName());
    }

    @Test
    public void aWinWithAnAdLoadedOffersTheAdWhoseViewAwardsAShareOfTheProfit() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        // The rewarded-ad config is filled in before the main screen opens, so the screen is built
        // with ads enabled and a profit award with minProfit 5 and percent 1.5.
        BannerConfig ads = ConfigLoader.getConfig(game).rewarded_video_ads; // as rewarded_video_ads would set it remotely
        ads.enabled = true;
        ads.bannerId = "close_trade";
        ads.profitAward = ads.new ProfitAward();
        ads.profitAward.enabled = true;
        ads.profitAward.period = 3600;
        ads.profitAward.count = 3;
        ads.profitAward.minProfit = 5;
        ads.profitAward.percent = 1.5;
        MainActivity activity = MainScreenTest.openMainScreen(game);
        // The ads helper is initialised with the app's Appodeal id only once the activity exists,
        // because it takes the activity.
        game.getAdsHelper().initialize(activity, activity.getString(StringResources.appodeal_id));
        // Test ads are switched on inside try so that finally always switches them off, and later
        // tests never find an ad loaded.
        try {
            Appodeal.setTestAdAvailable(true);
            // Running the looper lets the test ad become available before the trade closes, which
            // the offer needs.
            ShadowLooper.idleMainLooper();
            TradeResultOffersTest.closeTrade(game, 10);
            // The balance is read after the win has been credited, so the final comparison
            // isolates the ad award.
            double balance = game.getCurrentUser().getAccount().getBalance();

            DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ADS_BONUS_DIALOG");
            ((GiftBinding2) DataBindingUtil.getBinding(offer.getView())).bonusButton.performClick();
            // The looper runs the ad's reward handling before the balance is checked.
            ShadowLooper.idleMainLooper();

            // Worked number: profit 10 times percent 1.5 gives the 15 expected on top of the
            // balance after the win.
            assertEquals(balance + 15, game.getCurrentUser().getAccount().getBalance(), 0.001);
        } finally {
            Appodeal.setTestAdAvailable(false);
        }
    }

    @Test
    public void aWinOfAHundredShowsTheResultDialogWhoseButtonSharesTheProfit() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        FragmentManager screen = MainScreenTest.openMainScreen(game).getSupportFragmentManager();

        TradeResultOffersTest.closeTrade(game, 150); // profit_to_show_share is 100

        DialogFragment result = (DialogFragment) screen.findFragmentByTag("SPO");
        result.getView().findViewById(ViewIds.textView).performClick();
        // The share intent is started from the application context, so it is read from the
        // application's queue rather than the activity's.
        Intent share = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }
}
