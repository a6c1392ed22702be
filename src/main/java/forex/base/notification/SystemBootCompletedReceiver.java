/*
 * Boot receiver that rebuilds the market-open notification bundle and passes it to
 * NotificationCreator when that event is enabled, since elapsed-realtime alarms are cleared on
 * reboot.
 */
package forex.base.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import forex.base.helper.MarketHours;

public class SystemBootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (MarketHours.isMarketOpenEventEnabled(context)) {
            Bundle marketOpenBundle = MarketHours.buildNotificationBundle(context);
            NotificationCreator.createNotification(marketOpenBundle, context);
        }
    }
}
