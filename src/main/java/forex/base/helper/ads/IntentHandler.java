/*
 * Callback that receives an intent together with a numeric value.
 */
package forex.base.helper.ads;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent, double extra);
}
