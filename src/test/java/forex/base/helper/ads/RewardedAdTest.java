package forex.base.helper.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.di.GameApplication;
import app.res.ViewIds;
import app.ui.binding.GiftBaseBinding;
import forex.base.activities.MainActivity;
import forex.base.service.MainService;
import forex.base.service.NewsLoaderService;
import forex.purple.databinding.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    @Test
    public void theToolbarsAdButtonPaysTheAwardOnlyForAnAdThatIsAvailableAndWatched() throws Exception {
        File remote = File.createTempFile("remote-config", ".json");
        try (FileWriter out = new FileWriter(remote)) {
            out.write("{\"rewarded_video_ads\": \"{'enabled': true, 'banner_id': 'top_bar', 'top_bar': {'enabled': true,"
                    + " 'period': 3600, 'awards': [{'type': 'AWARD_AMOUNT', 'value': 500}]}}\"}");
        }
        System.setProperty("firebase.remoteconfig.file", remote.getPath());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        try {
            GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
            MainActivity activity = launchMainScreen(game);
            ToolbarBinding toolbar = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(ViewIds.toolbar)).getChildAt(0));
            double balance = game.getCurrentUser().getAccount().getBalance();

            toolbar.backgroundView.performClick(); // no ad is available: the button offers nothing
            ShadowLooper.idleMainLooper();
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("RewardedAdsDialog"));

            Appodeal.setTestAdAvailable(true);
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, toolbar.iconLeft.getVisibility());
            toolbar.backgroundView.performClick();
            ShadowLooper.idleMainLooper();
            DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RewardedAdsDialog");
            GiftBaseBinding binding = DataBindingUtil.getBinding(offer.getView());
            binding.logoImage.performClick(); // the ad is watched to its end
            ShadowLooper.idleMainLooper();

            assertEquals(balance + 500, game.getCurrentUser().getAccount().getBalance(), 0.001);
        } finally {
            Appodeal.setTestAdAvailable(false);
            System.clearProperty("firebase.remoteconfig.file");
        }
    }

    // The whole launch (it initializes the ads with the main screen): the bound services run here as on a device.
    private static MainActivity launchMainScreen(GameApplication game) throws Exception {
        for (Class<? extends Service> bound : Arrays.asList(MainService.class, NewsLoaderService.class)) {
            Intent bind = new Intent(game, bound);
            Shadows.shadowOf(game).setComponentNameAndServiceForBindServiceForIntent(bind,
                    new ComponentName(game, bound), Robolectric.buildService(bound, bind).create().get().onBind(bind));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        View splash = activity.findViewById(ViewIds.splash_screen);
        for (int i = 0; i < 200 && (game.getSessionStore() == null || splash.getVisibility() != View.GONE
                || !Appodeal.isInitialized(Appodeal.REWARDED_VIDEO)); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return activity;
    }
}
