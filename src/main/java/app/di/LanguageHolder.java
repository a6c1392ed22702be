package app.di;

import com.cyvovia.game.models.LocalizedTitle;

/**
 * Keeps one process-wide chosen LocalizedTitle, with the single instance created on the first
 * getInstance call.
 */
public class LanguageHolder {

    private static LanguageHolder instance;
    private LocalizedTitle language;

    private LanguageHolder() {}

    public static LanguageHolder getInstance() {
        if (instance == null) {
            instance = new LanguageHolder();
        }
        return instance;
    }

    public void setLanguage(LocalizedTitle language) {
        this.language = language;
    }

    public String getLanguageCode() {
        // Returns the stored LocalizedTitle's title text, or "English" when setLanguage has not
        // been called or was given null.
        return language != null ? language.getTitle() : "English";
    }

    public LocalizedTitle getLanguage() {
        return language;
    }
}
