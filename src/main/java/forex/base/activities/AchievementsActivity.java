package forex.base.activities;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The achievements screen: the achievements live in the Play Games account, so it asks for
 * sign-in first.
 */
public class AchievementsActivity extends GoogleSignInActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "Achievements";
        super.onCreate(savedInstanceState);
        if (!isSignedIn()) startSignIn();
    }

    @Override
    protected void onSignInSuccess(GoogleSignInAccount account) {
    }

    @Override
    protected void injectDependencies() {
        finish();
    }

    @Override
    protected void logScreenEnter() {
        finish();
    }
}
