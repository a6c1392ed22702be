/*
 * Checks the toolbar's rewarded-ad button end to end. The test turns on the rewarded-video config
 * in memory with one top-bar award of 500, opens the main screen and starts the ad helper itself.
 * With no ad available, a click must show no offer dialog. Once the ad SDK's test switch reports
 * an ad, the button's left icon shows and a click opens the offer dialog. Clicking the dialog's
 * logo image plays the ad, and the balance must rise by exactly 500.
 */
package forex.base.helper.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.appodeal.ads.Appodeal;
import com.cyvovia.game.models.MoneyAward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import app.res.StringResources;
import app.res.ViewIds;
import app.settings.BannerConfig;
import app.ui.binding.GiftBaseBinding;
import forex.base.activities.MainActivity;
import forex.base.activities.MainScreenTest;
import forex.purple.databinding.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    @Test
    public void theToolbarsAdButtonPaysTheAwardOnlyForAnAdThatIsAvailableAndWatched() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        BannerConfig ads = ConfigLoader.getConfig(game).rewarded_video_ads; // as rewarded_video_ads would set it remotely
        // The loaded config object is changed in place, so the main screen opened afterwards reads
        // these values.
        ads.enabled = true;
        ads.bannerId = "top_bar";
        // TopBarConfig is an inner class, so it is created through the outer config instance.
        ads.topBar = ads.new TopBarConfig();
        ads.topBar.enabled = true;
        ads.topBar.period = 3600;
        // A single money award of 500, the amount the final assert adds to the starting balance.
        ads.topBar.awards = Collections.singletonList(new MoneyAward(500));
        MainActivity activity = MainScreenTest.openMainScreen(game);
        // the launch's step with the activity (not reached here: its services are unbound) starts the ads
        game.getAdsHelper().initialize(activity, activity.getString(StringResources.appodeal_id));
        // The first child of the toolbar view holds the data binding whose views are clicked.
        ToolbarBinding toolbar = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(ViewIds.toolbar)).getChildAt(0));
        // The balance before any click, the baseline for the final sum.
        double balance = game.getCurrentUser().getAccount().getBalance();
        try {
            toolbar.backgroundView.performClick(); // no ad is available: the button offers nothing
            ShadowLooper.idleMainLooper();
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("RewardedAdsDialog"));

            // The test switch is global to the SDK, which is why the finally block turns it off
            // again for later tests.
            Appodeal.setTestAdAvailable(true);
            ShadowLooper.idleMainLooper();
            // Availability alone must make the button's left icon visible once the looper has run.
            assertEquals(View.VISIBLE, toolbar.iconLeft.getVisibility());
            toolbar.backgroundView.performClick();
            ShadowLooper.idleMainLooper();
            DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RewardedAdsDialog");
            GiftBaseBinding binding = DataBindingUtil.getBinding(offer.getView());
            binding.logoImage.performClick(); // the ad is watched to its end
            ShadowLooper.idleMainLooper();

            // A delta of 0.001 absorbs double rounding in the balance.
            assertEquals(balance + 500, game.getCurrentUser().getAccount().getBalance(), 0.001);
        } finally {
            Appodeal.setTestAdAvailable(false);
        }
    }
}
