package forex.base.notification

import android.app.NotificationManager
import forex.base.helper.DeviceUtils

fun NotificationManager.isChannelActive(channelId: String): Boolean {
    // On Oreo and above the channel importance is checked together with the app-level setting;
    // on Nougat only the app-level setting applies.
    return if (DeviceUtils.isOreoOrAbove()) {
        val channel = getNotificationChannel(channelId)
        // getNotificationChannel returns null for an unknown id; then only the app-level setting applies.
        areNotificationsEnabled() && channel?.importance != NotificationManager.IMPORTANCE_NONE
    } else {
        if (DeviceUtils.isNougatOrAbove()) {
            areNotificationsEnabled()
        } else {
            true
        }
    }
}
