/*
 * Drives MyPreferencesActivity's preference screen: switching the market reminder off, and
 * choosing a language in its dialog. openSettings builds the activity and finds its
 * PreferenceFragmentCompat in the content frame. chooseSpanishInTheLanguageDialog clicks through
 * the language dialog and can be reused by other tests. The reminder test runs
 * MarketActiveSingleJobService directly and checks that no notification was posted.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.ui.binding.DialogLanguageSettingsBinding;
import forex.base.service.MarketActiveSingleJobService;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static PreferenceFragmentCompat openSettings() {
        MyPreferencesActivity activity = Robolectric.buildActivity(MyPreferencesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The preference fragment is hosted in android.R.id.content, so it is found by that id
        // rather than by a tag.
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Settings → language → Español → the dialog's confirm, as the player picks it. */
    static PreferenceFragmentCompat chooseSpanishInTheLanguageDialog() {
        PreferenceFragmentCompat settings = openSettings();
        settings.findPreference("app_language").performClick();
        ShadowLooper.idleMainLooper();
        // The click shows the dialog as a fragment tagged language; the idle above lets the
        // fragment transaction run before the lookup.
        DialogFragment dialog = (DialogFragment) settings.getParentFragmentManager().findFragmentByTag("language");
        DialogLanguageSettingsBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        // A RecyclerView creates its rows only on layout. The list is therefore measured at 720
        // wide and up to 1280 high, then laid out at the measured height; without this,
        // findViewHolderForAdapterPosition would return null.
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        binding.recyclerView.layout(0, 0, 720, binding.recyclerView.getMeasuredHeight());
        binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick(); // Español
        binding.subtitleView.performClick();
        return settings;
    }

    @Test
    public void turningTheMarketReminderOffKeepsItsNotificationAway() {
        PreferenceFragmentCompat settings = openSettings();
        TwoStatePreference reminder = settings.findPreference("market_active_event");
        // One click flips the switch's state, and the test expects the job to post nothing
        // afterwards.
        reminder.performClick();

        MarketActiveSingleJobService job = Robolectric.buildService(MarketActiveSingleJobService.class).create().get();
        // onStartJob is called directly with null parameters instead of going through the job
        // scheduler.
        job.onStartJob(null);

        // 11006 is the notification id checked here; a null result means nothing was posted under
        // it.
        assertNull(Shadows.shadowOf(job.getSystemService(NotificationManager.class)).getNotification(11006));
    }

    @Test
    public void theLanguageChosenInItsDialogIsStoredAndRestartsTheMainScreen() {
        PreferenceFragmentCompat settings = chooseSpanishInTheLanguageDialog();

        Context context = settings.requireContext();
        assertEquals("es", context.getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("app_language", null));
        // The restart is recorded on the settings activity. It carries the chosen code as an
        // app_language extra as well as in the preferences.
        Intent restart = Shadows.shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("es", restart.getStringExtra("app_language"));
    }
}
