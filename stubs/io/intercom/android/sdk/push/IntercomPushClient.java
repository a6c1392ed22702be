// Stand-in for the Intercom SDK's push client (io.intercom.android:intercom-sdk-base, not on Maven Central): a push
// is Intercom's when its "receiver" is "intercom_sdk"; with no Intercom backend, handled pushes and sent tokens are
// only logged.
package io.intercom.android.sdk.push;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class IntercomPushClient {

    public boolean isIntercomPush(Map<String, String> data) {
        return data != null && "intercom_sdk".equals(data.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> data) {
        Log.d("Intercom", "push: " + data);
    }

    public void sendTokenToIntercom(Application application, String token) {
        Log.d("Intercom", "device token registered");
    }
}
