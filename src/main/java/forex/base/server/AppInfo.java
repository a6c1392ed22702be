package forex.base.server;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Caller details sent with every price server request.
 */
public class AppInfo {

    /**
     * Access token of the price server; sent as the token query parameter of every call.
     */
    public static String token = "";

    /**
     * The installed package's version code; 0 when the package manager cannot find the app's own
     * package, so callers always get a number.
     */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The UUID GameApplication stores in the service preferences; empty until it has been stored.
     */
    public static String getDeviceUuid(Context context) {
        // File name and key must match what GameApplication writes, or this returns empty.
        return context.getSharedPreferences("forex.base.service.SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("forex.base.service.DEVICE_UUID", "");
    }
}
