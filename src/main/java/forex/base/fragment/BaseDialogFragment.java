/*
 * Base for full-screen dialogs that get an analytics helper by injection and report a screen view
 * while they are open. onCreate applies a no-title full-screen style, injects members and then
 * tracks the screen, and onStart stretches the window to fill its parent. Closing through the
 * timer callback or dismiss() pops that screen again. Both tracking calls run only when analytics
 * was injected and screenName is non-empty. show and dismiss use the state-loss-tolerant forms, so
 * they do not throw when called after the host has saved its state.
 */
package forex.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import lib.ui.common.theme.R;

import forex.base.helper.AnalyticsHelper;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import forex.base.viewmodels.TimedModel;

public class BaseDialogFragment extends DialogFragment implements TimedModel.TimerListener {

    protected AnalyticsHelper analytics = null;

    /**
     * Must be set by a subclass before this class's onCreate runs; while it is empty, no screen is
     * tracked or popped.
     */
    protected String screenName = "";

    private void injectMembers(Context context) {
        // When no component exists for the context, injection is skipped and analytics stays null,
        // which turns all tracking off.
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        if (injector != null) {
            injector.inject(this);
        }
    }

    @Override
    public void onFinished() {
        // The timer path pops the screen only when there was a dialog to close.
        if (getDialog() != null) {
            getDialog().dismiss();
            if (analytics != null && !TextUtils.isEmpty(screenName)) {
                analytics.popFragmentScreen(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_dialog_no_title);

        if (getContext() != null) {
            injectMembers(getContext());

            if (analytics != null && !TextUtils.isEmpty(screenName)) {
                analytics.trackFragmentScreen(this, screenName);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void dismiss() {
        // Uses the state-loss variant so that a dismissal after the host has saved its state does
        // not throw.
        super.dismissAllowingStateLoss();
        if (analytics != null && !TextUtils.isEmpty(screenName)) {
            analytics.popFragmentScreen(this);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A failed commit is only logged at debug level, so show can return without the dialog
            // having been added.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (IllegalStateException ie) {
            Log.d(BaseDialogFragment.class.getName(), "Exception", ie);
        }
    }
}
