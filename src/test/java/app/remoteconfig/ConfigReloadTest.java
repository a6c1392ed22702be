/*
 * Checks that the main service reloads the config from remote values when sent message 9 through
 * its binder. The service then announces the reload with a CONFIG_UPDATED local broadcast. The
 * remote values come from a temporary JSON file named by the firebase.remoteconfig.file system
 * property. A key in the file replaces its default, while keys the file lacks keep their XML
 * defaults.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.os.Messenger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.atomic.AtomicBoolean;

import forex.base.service.MainService;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfigReloadTest {

    @Test
    public void theServiceReloadsTheConfigFromTheRemoteValuesAndAnnouncesIt() throws Exception {
        File remote = File.createTempFile("remote-config", ".json");
        try (FileWriter out = new FileWriter(remote)) {
            out.write("{\"SERVER_QUOTES\": \"http://127.0.0.1:9/\"}");
        }
        // The property must be set before the application and service start, so that they read
        // this file.
        System.setProperty("firebase.remoteconfig.file", remote.getPath());
        try {
            Context app = RuntimeEnvironment.getApplication();
            AtomicBoolean updated = new AtomicBoolean();
            // The receiver is registered before the service is built, so the announcement cannot
            // be missed.
            LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updated.set(true);
                }
            }, new IntentFilter("CONFIG_UPDATED"));

            MainService service = Robolectric.buildService(MainService.class).create().get();
            new Messenger(service.onBind(new Intent())).send(Message.obtain(null, 9));
            // The reload may finish on another thread at an unknown time, so the test polls up to
            // 100 times, about ten seconds, running the looper each round.
            for (int i = 0; i < 100 && !updated.get(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }

            assertTrue(updated.get());
            // The file's SERVER_QUOTES value must end up as server_params.url.
            assertEquals("http://127.0.0.1:9/", ConfigLoader.getConfig(app).server_params.url);
            assertEquals(5, ConfigLoader.getConfig(app).landing_notification_success_trades); // its XML default
        } finally {
            // The property is cleared in finally so later tests in the same JVM do not read this
            // file.
            System.clearProperty("firebase.remoteconfig.file");
        }
    }
}
