package common.games.play.signin.utils;

import android.app.Activity;
import android.content.IntentSender;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Helpers for the Play Games connection.
 */
public final class GameSignInUtils {
    private GameSignInUtils() {
    }

    /**
     * Starts the resolution of a failed connection. Returns true while a resolution is running;
     * otherwise the client is reconnected (failed resolution) or the error message is shown.
     */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
            ConnectionResult result, int requestCode, String fallbackErrorMessage) {
        // Only errors that have a resolution can be fixed by the user. All others go straight to
        // the dialog.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                // The resolution could not be started, so the connection is retried and no dialog
                // is shown.
                client.connect();
                return false;
            }
        }
        // A neutral OK button with a null listener simply dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage(fallbackErrorMessage)
                .setNeutralButton(android.R.string.ok, null).create().show();
        return false;
    }
}
