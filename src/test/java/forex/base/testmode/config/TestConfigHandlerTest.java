/*
 * Applies a two-entry test-mode section, chart_size 80 and is_market_open_weekend false, through
 * TestConfigHandler and checks the shared config straight away, before the looper runs. Both
 * values arrive as strings and end up in the config's int and boolean fields. The CONFIG_UPDATED
 * broadcast is delayed: after 2 seconds of main-looper time it has not been heard, and after one
 * more second it has been heard exactly once.
 */
package forex.base.testmode.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.remoteconfig.ConfigLoader;
import forex.base.testmode.config.model.ConfigParam;

@RunWith(RobolectricTestRunner.class)
public class TestConfigHandlerTest {

    @Test
    public void aTestModeSectionSetsTheConfigFieldsByNameAndAnnouncesTheNewConfigThreeSecondsLater() {
        Context app = RuntimeEnvironment.getApplication();
        AtomicInteger updates = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.incrementAndGet();
            }
        }, new IntentFilter("CONFIG_UPDATED"));
        List<ConfigParam> section = new Gson().fromJson(
                "[{\"key\": \"chart_size\", \"value\": \"80\"}, {\"key\": \"is_market_open_weekend\", \"value\": \"false\"}]",
                new TypeToken<List<ConfigParam>>() {}.getType());

        new TestConfigHandler().applyConfigChanges(app, section);

        assertEquals(80, ConfigLoader.getConfig(app).chart_size);
        assertFalse(ConfigLoader.getConfig(app).is_market_open_weekend);
        // Idling two seconds of virtual time runs only the tasks due by then, and the announcement
        // is not yet due.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, updates.get());
        // Three seconds in total reaches the delay. A count of one means the two entries produced
        // a single broadcast.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, updates.get());
    }
}
