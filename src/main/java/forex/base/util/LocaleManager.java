/*
 * Keeps the app language and region in shared preferences and resolves them against a JSON list of
 * LocalizedTitle entries held in a string resource. loadSavedLocale publishes the resolved title
 * to LanguageHolder, saving a default first on a fresh install. setAppLocale, applyLocaleToWrapper
 * and wrapContextWithLocale each turn a title into a Locale and apply it to resources, a theme
 * wrapper or a new context. Each of the three also replaces the process-wide default Locale when
 * given a title.
 */
package forex.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import app.di.LanguageHolder;
import app.res.StringResources;

import com.cyvovia.game.models.LocalizedTitle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Locale;

public class LocaleManager {
    private Resources resources;

    public LocaleManager(Resources resources) {
        this.resources = resources;
    }

    /**
     * Returns "" when no language was ever saved. Otherwise it joins language and optional region,
     * so "pt" and "BR" give "pt_BR" and "pt" with no region gives "pt".
     */
    public static String getSavedLocaleTag(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE);
        if (preferences.contains("app_language")) {
            return combineLocaleTag(
                    preferences.getString("app_language", "en"),
                    preferences.getString("app_locale_region", ""));
        }
        return "";
    }

    public static String combineLocaleTag(String language, String region) {
        if (region != null && !region.isEmpty()) {
            return language + "_" + region;
        } else {
            return language;
        }
    }

    /**
     * Changes the passed Resources' configuration in place and publishes the title, but writes
     * nothing to preferences itself, so loadSavedLocale does not see this choice from here.
     */
    public void setAppLocale(LocalizedTitle title) {
        Locale locale = new Locale(title.getLanguage(), title.getRegion());
        Configuration config = resources.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        Resources res = resources;
        res.updateConfiguration(config, res.getDisplayMetrics());
        LanguageHolder.getInstance().setLanguage(title);
    }

    public static void loadSavedLocale(Context context) {
        LocalizedTitle title;
        SharedPreferences preferences = context.getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE);
        // On a first run, derives the title from the current configuration and stores it; later
        // runs resolve the stored pair.
        if (!preferences.contains("app_language")) {
            title = saveDefaultLocale(context, preferences);
        } else {
            String lang = preferences.getString("app_language", "en");
            String region = preferences.getString("app_locale_region", "");
            title = findLocale(context.getString(StringResources.languages), lang, region);
        }
        LanguageHolder.getInstance().setLanguage(title);
    }

    public static Locale getCurrentLocale(Resources resources) {
        return resources.getConfiguration().locale;
    }

    private static LocalizedTitle saveDefaultLocale(Context context, SharedPreferences preferences) {
        Locale locale = getCurrentLocale(context.getResources());
        LocalizedTitle title = findLocale(context.getString(StringResources.languages),
                locale.getLanguage(),
                locale.getCountry());
        // Stores the matched title's values, not the device's, so an unlisted device locale
        // persists as the English-or-first fallback.
        preferences.edit().putString("app_language", title.getLanguage()).apply();
        preferences.edit().putString("app_locale_region", title.getRegion()).apply();
        return title;
    }

    private static LocalizedTitle findLocale(String result, String lang, String region) {
        // The languages resource must hold a JSON array of titles; it is parsed again on every
        // call.
        List<LocalizedTitle> titles = new Gson().fromJson(result, new TypeToken<List<LocalizedTitle>>() {
        }.getType());
        LocalizedTitle found = null;
        for (LocalizedTitle title : titles) {
            // The loop has no break, so when several titles match, the last one wins.
            if (title.matches(lang, region)) found = title;
        }
        return found == null ? findEnglishOrFirst(titles) : found;
    }

    public static void applyLocaleToWrapper(ContextThemeWrapper wrapper, LocalizedTitle newTitle) {
        if (wrapper != null && newTitle != null) {
            Locale locale = new Locale(newTitle.getLanguage(), newTitle.getRegion());
            // Starts from an empty Configuration so only the locale overrides the wrapper's base.
            // applyOverrideConfiguration must run before the wrapper first uses its resources, or
            // it throws.
            Configuration config = new Configuration();
            Locale.setDefault(locale);
            config.setLocale(locale);
            wrapper.applyOverrideConfiguration(config);
        }
    }

    public static Context wrapContextWithLocale(Context base, LocalizedTitle localizedTitle) {
        if (localizedTitle != null) {
            Locale locale = new Locale(localizedTitle.getLanguage(), localizedTitle.getRegion());
            // Copies the base configuration so everything but the locale is kept; a null title
            // returns base unchanged.
            Configuration config = new Configuration(base.getResources().getConfiguration());
            Locale.setDefault(locale);
            config.setLocale(locale);
            base = base.createConfigurationContext(config);
        }
        return base;
    }

    public static LocalizedTitle findEnglishOrFirst(List<LocalizedTitle> titles) {
        // An empty list yields a default-constructed title rather than null.
        if (!titles.isEmpty()) {
            for (LocalizedTitle t : titles) {
                if (t.getLanguage().equals("en")) {
                    return t;
                }
            }
            return titles.get(0);
        }
        return new LocalizedTitle();
    }
}
