/*
 * Reports support chat as enabled when a property of config.behaviors, or failing that of the
 * Config itself, holds a HelpToggle whose isEnabled() is true. Properties are read through Kotlin
 * reflection, and any that throw on access are logged and skipped.
 */
package forex.base.util

import android.util.Log

import com.cyvovia.game.settings.Config

import com.cyvovia.game.support.HelpToggle

import kotlin.reflect.KProperty1

object ConfigSupportChecker {
    fun isSupportChatEnabled(config: Config): Boolean {
        return findSupportChatFlag(config.behaviors) || findSupportChatFlag(config)
    }

    private fun findSupportChatFlag(obj: Any): Boolean {
        // members also lists functions; only single-receiver properties are read, and the first
        // enabled toggle returns true at once.
        obj::class.members.forEach {
            if (it is KProperty1<*, *>) {
                try {
                    val value = (it as KProperty1<Any, *>).get(obj)
                    if (value is HelpToggle) {
                        val result = value.isEnabled()
                        if (result) {
                            return true
                        }
                    }
                } catch (e: Exception) {
                    Log.d("Config", "Error looking for support chat settings: ${e.localizedMessage}")
                }
            }
        }
        return false
    }
}
