/*
 * Checks that a signed-in player's leaderboard box on ProfileActivity opens TopTradersActivity.
 * The account is saved as the default games sign-in before the activity is built. The looper is
 * then idled and pending bindings run, so the box shows its signed-in state. The click on its
 * container is read back as the next started activity.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.res.ViewIds;
import app.ui.binding.ProfileBinding;

@RunWith(RobolectricTestRunner.class)
public class ProfileLinksTest {

    @Test
    public void theSignedInPlayersLeaderboardBoxOpensTheLeaderboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(LeaderboardScreenTest.account("me", "Me"), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProfileBinding binding = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();

        // The container is GONE when no one is signed in (see SignedOutTest), so the stored
        // account is what makes it clickable here.
        binding.infoBinding.getRoot().findViewById(ViewIds.container).performClick();

        assertEquals(TopTradersActivity.class.getName(), Shadows.shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
