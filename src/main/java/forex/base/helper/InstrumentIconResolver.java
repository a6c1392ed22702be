/*
 * Turns a trading symbol into a drawable resource id by building the drawable's name at runtime,
 * and falls back to a default icon when no such drawable exists.
 */
package forex.base.helper;

import android.content.Context;

import app.res.DrawableIds;

public class InstrumentIconResolver {

    public static int getInstrumentIconRes(Context context, String symbol) {
        return resolveIconRes(context, symbol, "_selected");
    }

    private static int resolveIconRes(Context context, String symbol, String suffix) {

        // For "EURUSD" the name becomes "ic_instrum_eurusd_selected"; getIdentifier returns 0 when
        // no drawable has that name.
        String iconName = "ic_instrum_" + symbol.toLowerCase() + suffix;
        int iconRes = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());

        if (iconRes == 0) {
            return (suffix.length() == 0) ? DrawableIds.ic_instrum_default : DrawableIds.ic_instrum_default_selected;
        } else
            return iconRes;
    }
}
