// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging, which Maven Central does
// not serve): no push channel exists here, so messages and tokens arrive only when onMessageReceived/onNewToken are
// called directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
