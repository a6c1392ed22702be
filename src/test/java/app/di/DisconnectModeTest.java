/*
 * Points the config's server URL at a price feed server, then stops it so every instrument poll
 * fails. A local receiver records each instrument update broadcast as status/trading, or its
 * action when the extra is missing. After three failed polls, the game is still Active and nothing
 * has been broadcast. The fourth failure switches the mode to Disconnect, and every broadcast then
 * reports Disconnect with trading false.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ConfigLoader;
import com.cyvovia.game.models.GameStatus;
import com.cyvovia.game.models.InstrumentData;
import pricefeed.PriceFeedServer;

@RunWith(RobolectricTestRunner.class)
public class DisconnectModeTest {

    @Test
    public void theFourthFailedPollInARowDisconnectsTheGameAndEveryInstrument() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PriceFeedServer prices = new PriceFeedServer();
        // The URL is captured while the server runs and the server is stopped straight after, so
        // requests to it fail.
        ConfigLoader.getConfig(app).server_params.url = prices.url();
        prices.stop();
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                InstrumentData data = (InstrumentData) intent.getSerializableExtra("INSTRUMENT_DATA_MODEL");
                // A broadcast without the data extra is recorded by its action, and that string
                // fails the equality check below.
                received.add(data == null ? intent.getAction() : data.getStatus() + "/" + data.getTrading());
            }
        }, new IntentFilter("com.fenmetec.ACTION_UPDATE_INSTRUMENT"));
        try {
            // run is called directly on the test thread, one poll per call, with no scheduler.
            InstrumentsRunnable poll = new InstrumentsRunnable(app);
            for (int i = 0; i < 3; i++) {
                poll.run();
            }
            // Delivers whatever the polls posted to the main looper before the asserts read the
            // results.
            ShadowLooper.idleMainLooper();
            assertEquals(GameStatus.Active, GameApplication.currentMode);
            assertTrue(received.isEmpty());

            // The fourth consecutive failure is the one that switches the mode.
            poll.run();
            ShadowLooper.idleMainLooper();

            assertEquals(GameStatus.Disconnect, GameApplication.currentMode);
            assertFalse(received.isEmpty());
            for (String status : received) {
                assertEquals(GameStatus.Disconnect + "/false", status);
            }
        } finally {
            // currentMode is static, so it is put back to Active for later tests in the same JVM,
            // even when an assert fails.
            GameApplication.currentMode = GameStatus.Active;
        }
    }
}
