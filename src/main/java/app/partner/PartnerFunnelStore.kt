/*
 * Persists PartnerFunnel objects as Gson JSON in a private preferences file, one entry per broker
 * id, and reads them back by id.
 */
package app.partner

import android.content.Context
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyvovia.game.partner.PartnerFunnel

import com.google.gson.Gson

class PartnerFunnelStore(context: Context) {

    private val preferences =
        context.getSharedPreferences("forex.base.PARTNER_FUNNEL_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private val serializer = Gson()

    private fun buildKey(id: String) = "partner_funnel_$id"

    fun saveFunnel(funnel: PartnerFunnel) {
        val json = serializer.toJson(funnel)
        // Saving again with the same brokerId replaces the earlier entry.
        preferences.edit().putString(buildKey(funnel.brokerId), json).apply()
    }

    fun loadFunnel(id: String): PartnerFunnel? {
        // A missing entry yields the empty default, which Gson parses to null. Unparsable JSON is
        // logged, reported to Crashlytics and also returns null.
        return preferences.getString(buildKey(id), "")?.let { json ->
            try {
                serializer.fromJson(json, PartnerFunnel::class.java)
            } catch (e: Exception) {
                Log.e("Partner", "Parse funnel error: ${e.localizedMessage}")
                FirebaseCrashlytics.getInstance().apply {
                    log("Parse partner funnel error: id - $id")
                    recordException(e)
                }
                null
            }
        }
    }

}
