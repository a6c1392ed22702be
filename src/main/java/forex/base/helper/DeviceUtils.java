/*
 * Static checks of the Android API level, the layout direction of a locale and the screen size
 * class; each method stands alone and reads only platform state. isLollipop matches only the two
 * Lollipop API levels, unlike the "OrAbove" checks, which include every later level.
 */
package forex.base.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public class DeviceUtils {

    public static boolean isRtl(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isLollipop() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Later versions give false here, so this is not a lower bound.
        return sdkInt == Build.VERSION_CODES.LOLLIPOP
                || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean isNougatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOreoOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isDefaultLocaleRtl() {
        return isRtl(Locale.getDefault());
    }

    /**
     * A null context gives false. The size bits of screenLayout must equal the extra-large value
     * for the result to be true.
     */
    public static boolean isXLargeScreen(Context c) {
        return c != null && ((c.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
    }

    public static boolean isAndroid10OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
