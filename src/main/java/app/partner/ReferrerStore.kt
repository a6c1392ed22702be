/*
 * Keeps install referrer results and arbitrary referrer extras in one private preferences file.
 */
package app.partner

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

class ReferrerStore(context: Context) {

    private val preferences = context.getSharedPreferences("forex.app.REFERRER_PREFERENCES", Context.MODE_PRIVATE)

    fun saveReferrerExtras(bundle: Bundle?) {
        bundle?.let {
            preferences.edit().run {
                // Extras share the file with the INSTALL_REFERRER keys, so a bundle key of the
                // same name overwrites them. A value that is not a String reads as null, and
                // putting null removes the key.
                for (key in bundle.keySet()) {
                    putString(key, bundle.getString(key))
                }
                apply()
            }
        }
    }

    fun getPreferences(): SharedPreferences {
        return preferences
    }

    fun getInstallReferrerSource(): String? {
        return getPreferences().getString("INSTALL_REFERRER_SOURCE", "")
    }

    fun isInstallReferrerChecked(): Boolean {
        return getPreferences().getBoolean("INSTALL_REFERRER_CHECKED", false)
    }

    fun saveInstallReferrer(source: String?, clickId: String?, referrer: String?) {
        getPreferences().edit().run {
            // Null arguments leave any stored value in place, while the checked flag is always
            // set.
            source?.let { putString("INSTALL_REFERRER_SOURCE", it) }
            clickId?.let { putString("INSTALL_REFERRER_CLICK_ID", it) }
            referrer?.let { putString("INSTALL_REFERRER", it) }
            putBoolean("INSTALL_REFERRER_CHECKED", true)
            apply()
            apply()
        }
    }

    fun getReferrerValue(key: String): String {
        // An absent key yields the empty default rather than null.
        return getPreferences().getString(key, "")!!
    }

    fun markReferrerChecked() {
        // Marks the check done without storing any referrer values.
        getPreferences().edit().putBoolean("INSTALL_REFERRER_CHECKED", true).apply()
    }
}
