/*
 * Base for alarm-scheduled notifications. Callers set context, extras and id, then call
 * buildContent, where subclasses create and store a builder. schedule and cancel each build a
 * broadcast pending intent to NotificationPublisher carrying the id and the built notification,
 * then set or cancel an alarm with it.
 */
package forex.base.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat.Builder;

public class BaseNotification implements NotificationType {
    protected Bundle extras = null;
    protected Context context = null;
    /**
     * Serves as both the notification id and the pending intent request code, so each id maps to
     * one alarm slot.
     */
    protected int id;

    /**
     * A subclass's buildContent must set this before schedule or cancel, which call build on it.
     */
    private Builder builder = null;

    public void setId(int value) {
        id = value;
    }

    public void buildContent() {
        NotificationManager manager = (NotificationManager) getContext()
            .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public PendingIntent createPendingIntent() {
        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.EXTRA_ID, id);
        notificationIntent
            .putExtra(NotificationPublisher.EXTRA_NOTIFICATION, builder.build());
        // FLAG_UPDATE_CURRENT reuses the pending intent for this id and replaces its extras, and
        // setting an alarm with a matching pending intent replaces the old alarm, so rescheduling
        // never adds a second one.
        return PendingIntent
            .getBroadcast(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public AlarmManager getAlarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public Context getContext() {
        return context;
    }

    public void setExtras(Bundle bundle) {
        extras = bundle;
    }

    public void setContext(Context someContext) {
        context = someContext;
    }

    public void setBuilder(Builder value) {
        builder = value;
    }

    public void schedule(long millis) {
        PendingIntent pendingIntent = createPendingIntent();
        // Elapsed realtime counts from boot, including sleep, so a delay of 60000 fires about a
        // minute later even if the wall clock changes; such alarms are cleared when the device
        // reboots.
        long futureInMillis = SystemClock.elapsedRealtime() + millis;
        AlarmManager alarmManager = getAlarmManager();
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    public void cancel() {
        PendingIntent pendingIntent = createPendingIntent();
        AlarmManager alarmManager = getAlarmManager();
        // The pending intent is cancelled and then used to clear any alarm that matches it;
        // matching uses the intent and request code, not the extras.
        pendingIntent.cancel();
        alarmManager.cancel(pendingIntent);
    }
}
