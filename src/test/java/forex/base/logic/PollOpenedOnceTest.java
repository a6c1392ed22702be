package forex.base.logic;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.MoneyAward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import app.settings.BrokerPromo;
import forex.base.activities.MainScreenTest;
import forex.base.helper.AnalyticsHelper;

@RunWith(RobolectricTestRunner.class)
public class PollOpenedOnceTest {

    @Test
    public void aPollOpenedSinceTheLastPartnerOpenIsNotOfferedAgain() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        FragmentManager screen = MainScreenTest.openMainScreen(game).getSupportFragmentManager();
        BrokerPromo gate = ConfigLoader.getConfig(game).gate_partner_settings;
        gate.pollSettings = gate.new BrokerPoll();
        gate.pollSettings.id = "1";
        gate.pollSettings.enabled = true;
        gate.pollSettings.award = new MoneyAward(100);
        gate.pollSettings.links = new ObservableArrayList<>();
        BrokerPromo.BrokerPoll.PollLink link = gate.pollSettings.new PollLink();
        link.url = "https://poll.example.com/1";
        link.timeSeconds = 1;
        gate.pollSettings.links.add(link);

        AnalyticsHelper analytics = new AnalyticsHelper(game, game);
        analytics.logEvent("OPEN_PARTNER");
        Thread.sleep(5);
        analytics.logEvent("POLL_OPEN_1"); // as PollOfferDialog logs the poll's open

        Intent changed = new Intent("ACTION_SCREEN_CHANGED");
        changed.putExtra("screen_name", "Main");
        LocalBroadcastManager.getInstance(game).sendBroadcast(changed);
        ShadowLooper.idleMainLooper();
        assertNull(screen.findFragmentByTag("PollOfferDialog"));
    }
}
