/*
 * Increments an integer preference and returns the new value, so the first call returns 1.
 */
package forex.base.util;

import android.content.SharedPreferences;

public class PrefCounter {

    public static int incrementCounter(SharedPreferences prefs, String name) {
        int count = prefs.getInt(name, 0);

        prefs.edit().putInt(name, ++count).apply();

        return count;
    }
}
