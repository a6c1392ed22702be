// Stand-in for the Intercom Android SDK client (io.intercom.android:intercom-sdk-base, older display* API),
// which Maven Central does not serve in a version with these methods. It keeps the registered user, the
// attributes and the listeners in memory and opens no screens; there are no conversations, so the unread
// count is 0.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Intercom {
    private static Intercom client;

    private final List<UnreadConversationCountListener> listeners = new ArrayList<>();
    private final Map<String, Object> attributes = new HashMap<>();
    private Registration registration;

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) client = new Intercom();
    }

    public static synchronized Intercom client() {
        if (client == null) throw new IllegalStateException("Intercom.initialize() was not called");
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    public void registerUnidentifiedUser() {
        this.registration = null;
    }

    public void updateUser(UserAttributes userAttributes) {
        attributes.putAll(userAttributes.toMap());
    }

    public void logEvent(String eventName, Map<String, ?> metaData) {
        Log.d("Intercom", "event " + eventName + " " + metaData);
    }

    public int getUnreadConversationCount() {
        return 0;
    }

    /**
     * The count never changes here, so each listener hears 0 just once.
     */
    public void addUnreadConversationCountListener(UnreadConversationCountListener listener) {
        listeners.add(listener);
        listener.onCountUpdate(getUnreadConversationCount());
    }

    public void removeUnreadConversationCountListener(UnreadConversationCountListener listener) {
        listeners.remove(listener);
    }

    public void displayMessenger() {
        Log.d("Intercom", "displayMessenger");
    }

    public void displayMessageComposer() {
        Log.d("Intercom", "displayMessageComposer");
    }

    public void displayConversationsList() {
        Log.d("Intercom", "displayConversationsList");
    }

    public void handlePushMessage() {
        Log.d("Intercom", "handlePushMessage");
    }

    public void setBottomPadding(int bottomPadding) {
    }
}
