/*
 * Lists the app's languages and switches between them. The constructor injects analytics and
 * localeSelector through the app component when one is available. initialize must then run before
 * the getters, since it parses the language list from a JSON string resource with Gson and picks
 * the saved entry. changeLocale persists the chosen language and region, applies them through the
 * locale helper, tags the stored intent with the combined locale tag and starts it.
 */
package forex.base.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvovia.game.models.LocalizedTitle;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.res.R;

import forex.base.helper.AnalyticsHelper;

import java.util.List;

public class LocaleManager extends ObservableModel {

    private SharedPreferences preferences;
    forex.base.util.LocaleManager localeSelector;
    private final Intent intent;
    private List<LocalizedTitle> languages;
    private LocalizedTitle selectedLocale;
    AnalyticsHelper analytics;

    public LocaleManager(Context context, Intent intent) {
        registerListener(context);
        this.intent = intent;
    }

    private void registerListener(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * Picks the entry matching the saved language and region, both defaulting to "en". The loop
     * never breaks, so the last matching entry wins. With no preferences or no match, it falls
     * back to the helper's English-or-first choice from the same list.
     */
    private void resolveSelectedLocale() {
        selectedLocale = null;
        if (preferences != null) {
            String language = preferences.getString("app_language", "en");
            String region = preferences.getString("app_locale_region", "en");
            for (LocalizedTitle item : languages) {
                if (item.matches(language, region)) {
                    selectedLocale = item;
                }
            }
        }

        if (selectedLocale == null) {
            selectedLocale = forex.base.util.LocaleManager.findEnglishOrFirst(languages);
        }
    }

    public LocalizedTitle getSelectedLocale() {
        return selectedLocale;
    }

    public List<LocalizedTitle> getLanguages() {
        return languages;
    }

    public void initialize(Resources resources, SharedPreferences preferences) {
        this.preferences = preferences;
        parseLanguages(resources.getString(R.string.languages));
        resolveSelectedLocale();
    }

    private void parseLanguages(String json) {
        languages = new Gson().fromJson(json, new TypeToken<List<LocalizedTitle>>() { }.getType());
    }

    /**
     * Does nothing until initialize has supplied preferences. Both keys are written and the locale
     * is applied before startActivity runs, and the intent carries the combined tag under the same
     * "app_language" key.
     */
    public void changeLocale(LocalizedTitle locale, Context context) {
        if (preferences != null) {
            preferences.edit().putString("app_language", locale.getLanguage()).apply();
            preferences.edit().putString("app_locale_region", locale.getRegion()).apply();
            localeSelector.setAppLocale(locale);
            intent.putExtra("app_language", forex.base.util.LocaleManager.combineLocaleTag(locale.getLanguage(), locale.getRegion()));
            analytics.logEvent("LOCALE_CHANGED");
            context.startActivity(intent);
        }
    }
}
