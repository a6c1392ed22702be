package forex.base.notification

import android.app.NotificationManager
import forex.base.helper.DeviceUtils

fun NotificationManager.isChannelActive(channelId: String): Boolean {
    // On Nougat and above this branch always runs, so the Oreo channel check below is never
    // reached.
    return if (DeviceUtils.isNougatOrAbove()) {
        areNotificationsEnabled()
    } else {
        if (DeviceUtils.isOreoOrAbove()) {
            val channel = getNotificationChannel(channelId)
            // getNotificationChannel returns null for an unknown id, which would throw here.
            channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }
    }
}
