package forex.base.activities;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.cyvovia.game.models.ChartModel;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.PlayerSaver;

/**
 * Base of the screens that use the Google Play Games account. startSignIn shows the sign-in UI;
 * its result comes back as onSignInSuccess, onSignInCancelled (cancelled by the user) or
 * onSignInFailed (failed).
 */
public abstract class GoogleSignInActivity extends BaseActivity {
    /**
     * Ties the sign-in result to onActivityResult, so subclasses must not use this code for other
     * requests.
     */
    private static final int RC_SIGN_IN = 9001;
    PlayerSaver playerSaver;
    /**
     * Set by its own injector, separate from BaseActivity's analytics field.
     */
    AnalyticsHelper analytics2;

    protected boolean isSignedIn() {
        return getSignedInAccount() != null;
    }

    protected GoogleSignInAccount getSignedInAccount() {
        // Null when no account is signed in, which makes isSignedIn false.
        return GoogleSignIn.getLastSignedInAccount(this);
    }

    protected void startSignIn() {
        Intent intent = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent();
        startActivityForResult(intent, RC_SIGN_IN);
    }

    /**
     * Drops the trade of every slot and saves the player, so a new game starts with empty slots.
     */
    protected void endAllGames() {
        for (ChartModel chart : user.getCharts()) {
            chart.setTrade(null);
        }
        // Saved after clearing so the emptied slots persist.
        playerSaver.savePlayer(user);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored here.
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in did not succeed.
                onSignInSuccess(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
            } catch (ApiException e) {
                // Only an explicit cancel counts as cancelled; every other status code is a
                // failure.
                if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) onSignInCancelled();
                else onSignInFailed();
            }
        }
    }

    protected abstract void onSignInSuccess(GoogleSignInAccount account);

    /** Sign-in was cancelled by the user. */
    protected abstract void onSignInCancelled();

    /** Sign-in failed. */
    protected abstract void onSignInFailed();
}
