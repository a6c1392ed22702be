/*
 * Fetches Glide's request manager for a Context or View and casts it to AppRequestManager.
 */
package forex.binding;

import android.content.Context;
import android.view.View;

/**
 * Returns the app's request manager
 */

public final class GlideHelper {

    public static AppRequestManager with(Context context) {
        // Throws ClassCastException unless Glide returns an AppRequestManager.
        return (AppRequestManager) com.bumptech.glide.Glide.with(context);
    }

    public static AppRequestManager with(View view) {
        return (AppRequestManager) com.bumptech.glide.Glide.with(view);
    }
}
