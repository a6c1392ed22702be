/*
 * Checks ProfileActivity and TopTradersActivity with no stored Google account. The profile's info
 * box swaps its leaderboard container for a Sign in with Google Play Games button. Both that
 * button and opening the leaderboard start the Play Games sign-in activity for a result. withText
 * finds a TextView by its exact text in pre-order.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.res.ViewIds;
import app.ui.binding.ProfileBinding;

@RunWith(RobolectricTestRunner.class)
public class SignedOutTest {

    private static TextView withText(View view, String text) {
        // contentEquals matches the characters of any CharSequence, so styled text counts; the
        // first match in pre-order wins, and null means none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void withoutAnAccountTheProfileOffersSignInAndTheLeaderboardStartsIt() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProfileBinding binding = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();

        TextView signIn = withText(binding.infoBinding.getRoot(), "Sign in with Google Play Games");
        // the box offers the sign-in button in place of the place among the best traders
        assertEquals(View.VISIBLE, ((View) signIn.getParent()).getVisibility());
        // This is the container that the signed-in player clicks in ProfileLinksTest.
        assertEquals(View.GONE, binding.infoBinding.getRoot().findViewById(ViewIds.container).getVisibility());
        ((View) signIn.getParent()).performClick();
        // The click is recorded, not run. The intent targets the sign-in hub activity with request
        // code 9001.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.getComponent().getClassName());
        assertEquals(9001, started.requestCode);

        // Built with no intent and no account, the leaderboard asks for sign-in on setup with the
        // same request code.
        TopTradersActivity leaderboard = Robolectric.buildActivity(TopTradersActivity.class).setup().get();
        assertEquals(9001, Shadows.shadowOf(leaderboard).getNextStartedActivityForResult().requestCode);
    }
}
