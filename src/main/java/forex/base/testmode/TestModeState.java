/*
 * Tracks test-mode activation by tap counting, plus a static weekend flag. Ten taps on an inactive
 * instance set active, notify observers bound to the active property and send a local
 * TEST_MODE_ENABLED broadcast, which TestModePriceGenerator uses to reset its tick counters.
 */
package forex.base.testmode;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.BR;

import forex.base.viewmodels.ObservableModel;

public class TestModeState extends ObservableModel {

    /**
     * Static, so every instance and the static isEnabled see one value; setEnabled on any instance
     * changes it for all.
     */
    private static boolean enabled;

    private boolean active = false;
    private int tapCount = 0;
    private LocalBroadcastManager broadcastManager;

    public TestModeState(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    private void activateTestMode() {
        Log.d("FenmeTec", "Welcome to Test Mode");
        active = true;
        notifyFieldChanged(BR.active);
        broadcastManager.sendBroadcast(new Intent("TEST_MODE_ENABLED"));
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        TestModeState.enabled = enabled;
    }

    public void resetTapCount() {
        tapCount = 0;
    }

    // Test mode is activated by the tenth tap.
    public void onTap() {
        if (!active) {
            tapCount++;

            if (tapCount == 10) {
                activateTestMode();
            }
        }
    }

    public boolean isActive() {
        return active;
    }
}
