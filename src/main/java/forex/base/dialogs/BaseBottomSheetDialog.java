/*
 * Base for bottom sheet dialogs: it injects shared preferences and analytics on attach and applies
 * the BottomDialog style on create. When the subclass returns a non-empty getAnalyticsName,
 * analytics records the screen on attach and pops it on dismiss.
 */
package forex.base.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.res.StyleRes;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;

import forex.base.helper.AnalyticsHelper;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    SharedPreferences preferences;

    AnalyticsHelper analytics;

    /**
     * If no component is found for the context, nothing is injected and both fields stay null,
     * which the analytics checks below allow for.
     */
    private void inject(Context context) {
        ComponentInjector inject = AppComponentHolder.INSTANCE
                .getComponent(context);

        if (inject != null) {
            inject.inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject(context);

        // Tracking only runs when analytics was injected and the subclass gives a non-empty screen
        // name. dismiss() applies the same check, so tracking and popping stay paired.
        if (analytics != null && !TextUtils.isEmpty(getAnalyticsName())) {
            analytics.trackFragmentScreen(this, getAnalyticsName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, StyleRes.BottomDialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (analytics != null && !TextUtils.isEmpty(getAnalyticsName())) {
            analytics.popFragmentScreen(this);
        }
    }

    /**
     * Returning null or an empty string turns screen tracking off for a subclass.
     */
    protected abstract String getAnalyticsName();
}
