package forex.base.activities;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.cyvovia.game.settings.Config;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.Storyboard;
import forex.base.helper.AnalyticsHelper;

/**
 * The settings screen: hosts PreferencesFragment.
 */
public class MyPreferencesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Preferences";
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PreferencesFragment()).commit();
    }

    public static class PreferencesFragment extends PreferenceFragmentCompat {
        AnalyticsHelper analytics;
        Storyboard storyboard;
        Config config;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(getContext());
            if (injector != null) injector.inject(this);
            setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
        }
    }
}
