/*
 * Gives a short haptic pulse only when the device has a vibrator: on Oreo and above a 10 ms
 * one-shot, otherwise the legacy pattern call. isVibrationEnabled reads "vibration_pref" from the
 * default preferences and is true when the entry is unset.
 */
package forex.base.util

import android.content.Context
import android.content.SharedPreferences
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.preference.PreferenceManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import forex.base.helper.DeviceUtils

class VibrationHelper(context: Context) {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val preferences : SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun vibrateOneShot() {
        try {
            // -1 is VibrationEffect.DEFAULT_AMPLITUDE; any exception from creating or playing the
            // effect is recorded to Crashlytics instead of propagating.
            val effect = VibrationEffect.createOneShot(10, -1)
            vibrator.vibrate(effect)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun vibratePattern() {
        // Durations in milliseconds alternate off and on: wait 0, vibrate 50, pause 200; repeat
        // index -1 plays the pattern once.
        val pattern = longArrayOf(0, 50, 200)
        vibrator.vibrate(pattern, -1)
    }

    @Suppress("DEPRECATION")
    val isVibrationEnabled : Boolean
        get() = preferences.getBoolean("vibration_pref", true)

    fun vibrateDevice() {
        if (vibrator.hasVibrator()) {
            if (DeviceUtils.isOreoOrAbove()) {
                vibrateOneShot()
            } else {
                vibratePattern()
            }
        }
    }
}
