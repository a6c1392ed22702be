/*
 * Applies key/value test overrides by reflection to the Config returned by ConfigLoader, then
 * announces the change. For each parameter, the code walks the config's mutable properties,
 * descends one level into behaviors, and sets every property named like the key after
 * PropertyValueMapper converts the value. A CONFIG_UPDATED local broadcast follows three seconds
 * later. An empty list changes nothing and sends no broadcast.
 */
package forex.base.testmode.config

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.remoteconfig.ConfigLoader
import com.cyvovia.game.settings.Config
import forex.base.testmode.config.model.ConfigParam
import forex.base.testmode.property.PropertyValueMapper
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.isAccessible

class TestConfigHandler {
    private val mParser = PropertyValueMapper()

    fun applyConfigChanges(context: Context, params: List<ConfigParam>) {
        val config = ConfigLoader.getConfig(context)

        if (params.isNotEmpty()) {
            params.forEach { updateField(config, it) }

            updateConfig(context)
        }
    }

    private fun updateField(target: Any, configParam: ConfigParam) {
        val className = target::class
        className.members.forEach {
            if (it is KMutableProperty1<*, *>) {
                // The behaviors branch wins over a key match, so behaviors itself cannot be
                // replaced. A key present both on Config and inside behaviors is set in both
                // places.
                if (it.name == "behaviors" && target is Config) {
                    updateField(target.behaviors, configParam)
                } else if (it.name == configParam.key) {
                    @Suppress("UNCHECKED_CAST")
                    val property = it as KMutableProperty1<Any, Any?>
                    setProperty(target, property, mParser.convertProperty(target, property, configParam.value))
                }
            }
        }
    }

    private fun setProperty(target: Any, property: KMutableProperty1<Any, Any?>, value: Any?) {
        // A failed set is only printed, so the remaining parameters are still applied.
        try {
            property.isAccessible = true
            property.set(target, value)
            property.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateConfig(context: Context) {
        // A Handler with no looper argument needs one on the calling thread, so this must run on a
        // looper thread such as the main thread.
        Handler().postDelayed(ConfigUpdateBroadcast(context), 3000)
    }

    private class ConfigUpdateBroadcast(private val context: Context) : Runnable {
        override fun run() {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("CONFIG_UPDATED"))
        }
    }
}
