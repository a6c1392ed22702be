/*
 * Prompts the user to update when the installed version code is lower than the version in the
 * remote config. checkAndShow decides whether to show the prompt from two values in the "update"
 * preferences: a reminder time and a shown flag. The update button opens the billing store's URL,
 * while the close button pushes the reminder two days ahead; either choice logs an analytics
 * result, dismisses the dialog and clears the shown flag. The dialog also logs an event each time
 * it resumes.
 */
package forex.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovia.game.settings.Config;

import lib.app.main.R;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;

import forex.base.helper.AnalyticsHelper;

import java.util.Calendar;

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener
{
    public UpdateDialogFragment() {
        super();
    }

    public static UpdateDialogFragment newInstance() {
        return new UpdateDialogFragment();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_action) {
            if (analytics != null) {
                // The customizer adds the user's choice to the event bundle under OFFER_RESULT.
                analytics.logEventWithCustomizer("UPDATE_RESULT", (bundle -> bundle.putString("OFFER_RESULT", "update_now")));
            }
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // The store URL comes from the application's billing store, so the context here has to
            // belong to a GameApplication.
            intent.setData(Uri.parse(((GameApplication) getContext().getApplicationContext()).getBillingStore().getStoreUrl()));
            startActivity(intent);
        } else if (view.getId() == R.id.dialog_close_button) {
            if (analytics != null) {
                analytics.logEventWithCustomizer("UPDATE_RESULT", (bundle -> bundle.putString("OFFER_RESULT", "update_close")));
            }
            // Only the close button defers the prompt; the update button leaves the reminder time
            // unchanged.
            saveReminderTime(getActivity());
        }
        // Runs for any clicked view, including ids matched by neither branch.
        getDialog().dismiss();

        if (getActivity() != null) {
            // Clears the shown flag after each click, so only the reminder time limits how soon
            // the prompt appears again.
            saveDialogShown(false, getActivity());
        }
    }

    private static void saveDialogShown(Boolean shown, Context context) {
        context.getApplicationContext().getSharedPreferences("update", AppCompatActivity.MODE_PRIVATE)
                .edit()
                .putBoolean("u.update.dialog.show",shown)
                .apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_update, container, false);
        // Touching outside does not close the dialog, so the user has to choose one of the two
        // buttons.
        getDialog().setCanceledOnTouchOutside(false);
        TextView mainButton = view.findViewById(R.id.dialog_action);
        Button closeButton = view.findViewById(R.id.dialog_close_button);

        mainButton.setText(R.string.update_now_btn);
        closeButton.setOnClickListener(this);
        mainButton.setOnClickListener(this);
        closeButton.setText(R.string.rate_screen_later);
        ((TextView) view.findViewById(R.id.dialog_text_near_close)).setText("");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (analytics != null) {
            // Logged on every resume, so returning to the dialog counts as another showing.
            analytics.logEventWithCustomizer("UPDATE_SHOWS", null);
        }
    }

    private void saveReminderTime(Context context) {
        final Calendar calendar = Calendar.getInstance();
        // Sets the reminder to the same clock time two days later; for example, a close at 10:00
        // on day 1 allows the prompt again after 10:00 on day 3.
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        context.getApplicationContext().getSharedPreferences("update", AppCompatActivity.MODE_PRIVATE).edit().putLong("u.reminder.time", calendar.getTimeInMillis())
                .apply();
    }

    public static void checkAndShow(AppCompatActivity activity) {
        SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("update", AppCompatActivity.MODE_PRIVATE);

        // A default of 0 lies in the past, so the first check is never held back by a reminder.
        long reminder = preferences.getLong("u.reminder.time", 0);
        boolean shown = preferences.getBoolean("u.update.dialog.show", false);
        try {
            // The version code is compared with the config version; if the package lookup fails,
            // the error is printed and no dialog is shown.
            int currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;

            Config config = ConfigLoader.getConfig(activity);

            if (config != null && currentVersion < config.getApplicationVersion()) {
                if (Calendar.getInstance().getTimeInMillis() > reminder) {

                    // The flag is written only while a current activity exists and the flag is not
                    // already set; it does not decide whether the dialog is shown below.
                    if (GameApplication.getCurrentActivity() != null && !shown) {
                        saveDialogShown(true, activity);
                    }

                    // Shown whenever the version is older and the reminder time has passed.
                    newInstance().show(activity.getSupportFragmentManager(), "UPD");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
