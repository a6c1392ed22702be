/*
 * Checks the locale saved for a device language. With pt-BR, the application's start saves pt_BR
 * and LanguageHolder reports "Português (Brasil)". With de-DE, which the languages list lacks,
 * loadSavedLocale saves en. Each test sets the device locale through Robolectric's @Config
 * qualifiers.
 */
package forex.base.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.LanguageHolder;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    @Test
    @Config(qualifiers = "pt-rBR")
    public void firstRunSavesTheDeviceLanguageFromTheLanguagesList() {
        // The application's start (attachBaseContext) is the first run that saves it.
        Context context = RuntimeEnvironment.getApplication();

        // The tag is saved in underscore form, pt_BR, although the qualifier is written pt-rBR.
        assertEquals("pt_BR", LocaleManager.getSavedLocaleTag(context));
        assertEquals("Português (Brasil)", LanguageHolder.getInstance().getLanguageCode());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void unlistedDeviceLanguageFallsBackToEnglish() {
        Context context = RuntimeEnvironment.getApplication();

        LocaleManager.loadSavedLocale(context);

        // German is not in the list, so the saved tag is plain en, with no region.
        assertEquals("en", LocaleManager.getSavedLocaleTag(context));
    }
}
