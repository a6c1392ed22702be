/*
 * PreferenceSource built from SharedPreferences, holding one Gson instance.
 */
package forex.base.util.prefs

import android.content.SharedPreferences
import com.google.gson.Gson

class SharedPreferenceSource(preferences: SharedPreferences) : PreferenceSource {

    private val parser = Gson()

}
