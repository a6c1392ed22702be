/*
 * A settings activity whose single fragment builds the preference screen from two XML resources.
 * Its language entry opens a dialog that restarts the app's main screen.
 */
package forex.base.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.cyvovia.game.settings.Config;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.Storyboard;
import app.res.StringResources;
import app.res.XmlResourceIds;
import forex.base.fragment.LanguageDialogFragment;
import forex.base.helper.AnalyticsHelper;

/**
 * The settings screen: hosts PreferencesFragment.
 */
public class MyPreferencesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Preferences";
        super.onCreate(savedInstanceState);
        // Runs on every creation, also after a configuration change, so a new fragment replaces
        // whatever the fragment manager restored.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PreferencesFragment()).commit();
    }

    public static class PreferencesFragment extends PreferenceFragmentCompat {
        AnalyticsHelper analytics;
        Storyboard storyboard;
        Config config;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // With no component the fields stay null, and the screen still builds.
            ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(getContext());
            if (injector != null) injector.inject(this);
            // set must come first: it replaces the root with pref_general, and add then appends
            // the notification entries to it.
            setPreferencesFromResource(XmlResourceIds.pref_general, rootKey);
            addPreferencesFromResource(XmlResourceIds.pref_notification);
            // The language entry opens the language dialog, which restarts the main screen in the chosen one.
            findPreference(getString(StringResources.pref_language_key)).setOnPreferenceClickListener(preference -> {
                // NEW_TASK with CLEAR_TASK clears the current task's activities, so the relaunched
                // main screen starts in a fresh task.
                Intent restart = new Intent(requireContext(), MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                LanguageDialogFragment.newInstance(restart).show(getParentFragmentManager(), "language");
                return true;
            });
        }
    }
}
