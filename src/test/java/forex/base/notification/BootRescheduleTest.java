/*
 * Checks the boot receiver's alarm: with the market-open preference on, a boot broadcast must
 * leave exactly one scheduled alarm, and with it off, none.
 */
package forex.base.notification;

import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BootRescheduleTest {

    /**
     * Stores the preference with commit, which writes synchronously before the broadcast. It then
     * sends BOOT_COMPLETED, runs the looper so the receiver handles it, and returns the number of
     * alarms the alarm manager's shadow holds.
     */
    private int alarmsAfterBoot(boolean marketOpenEvent) {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("market_open_event", marketOpenEvent).commit();
        // setPackage limits delivery to the app's own receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size();
    }

    @Test
    public void bootReschedulesTheMarketOpenReminder() {
        assertEquals(1, alarmsAfterBoot(true));
    }

    @Test
    public void noReminderIsScheduledWhenThePlayerTurnedItOff() {
        assertEquals(0, alarmsAfterBoot(false));
    }
}
