/*
 * Supplies the app's main SharedPreferences to the Dagger graph. get() asks
 * GameModule.getSharedPreferences each time, and providePreferences throws a NullPointerException
 * with the given message if the module returns null.
 */
package app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory2 implements Factory<SharedPreferences> {
    private final GameModule module;

    public PreferencesFactory2(GameModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return providePreferences(module);
    }

    public static PreferencesFactory2 create(GameModule module) {
        return new PreferencesFactory2(module);
    }

    public static SharedPreferences providePreferences(GameModule module) {
        // Android returns the same preferences object for a given file name, so repeated calls
        // share state.
        SharedPreferences preferences = module.getSharedPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
