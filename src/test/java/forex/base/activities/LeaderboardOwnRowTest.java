/*
 * Drives the top traders screen against leaderboard scores submitted in the test. It covers the
 * signed-in player's own row and its share dialog, paging when the last row of a full page is
 * reached, and the time span spinner. Each test goes through openSignedIn, which submits the other
 * players' scores and the player's own score before the screen opens.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Spinner;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.res.StringResources;
import app.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardOwnRowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Submits 2000 - i for each other player, so they rank in the order given and above the
     * player's 520. It then saves the player as the default games sign-in and idles a simulated
     * second while the boards load.
     */
    private TopTradersActivity openSignedIn(String... others) throws Exception {
        String board = app.getString(StringResources.leaderboard_best_traders);
        for (int i = 0; i < others.length; i++) {
            Games.getLeaderboardsClient(app, LeaderboardScreenTest.account(others[i], others[i])).submitScoreImmediate(board, 2000 - i);
        }
        GoogleSignInAccount me = LeaderboardScreenTest.account("me", "Me");
        Games.getLeaderboardsClient(app, me).submitScoreImmediate(board, 520);
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(me, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        TopTradersActivity leaderboard = Robolectric.buildActivity(TopTradersActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return leaderboard;
    }

    @Test
    public void thePlayersOwnRowShowsTheirPlaceAndItsDialogSharesTheApp() throws Exception {
        TopTradersActivity leaderboard = openSignedIn("Ann");

        View own = leaderboard.findViewById(ViewIds.current_player_view);
        // With Ann at 2000 the player ranks second, so the row reads the place, the name and $520
        // twice.
        assertEquals(List.of("2", "Me", "$520", "$520"), ProfileScreenTest.texts(own));
        // The refresher must have stopped and the invite button must be gone.
        assertFalse(((SwipeRefreshLayout) leaderboard.findViewById(ViewIds.top_traders_refresher)).isRefreshing());
        assertEquals(View.GONE, leaderboard.findViewById(ViewIds.top_traders_invite_friends_button_title).getVisibility());

        own.performClick();
        ShadowLooper.idleMainLooper(); // the dialog binds on the next frame
        ((View) ShadowDialog.getLatestDialog().findViewById(ViewIds.top_trader_share_button_title).getParent()).performClick();
        // The click goes to the parent view of the share title. The dialog then starts a plain
        // text ACTION_SEND from the leaderboard.
        Intent shared = Shadows.shadowOf(leaderboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
    }

    @Test
    public void reachingTheLastRowOfAFullPageLoadsTheNextPage() throws Exception {
        // The 25 others score 2000 down to 1976, so they fill the first page and the player's 520
        // ranks 26th.
        String[] others = new String[25];
        for (int i = 0; i < others.length; i++) others[i] = "p" + i;
        TopTradersActivity leaderboard = openSignedIn(others);
        RecyclerView list = leaderboard.findViewById(ViewIds.top_traders_content);
        assertEquals(25, list.getAdapter().getItemCount());

        list.scrollToPosition(24);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Scrolling to index 24, the last row, loads the next page, which adds the player's row
        // for 26 items.
        assertEquals(26, list.getAdapter().getItemCount());
    }

    @Test
    public void theTimeSpanSpinnerOffersTheThreeSpansAndAChoiceReloadsTheBoardsForIt() throws Exception {
        TopTradersActivity leaderboard = openSignedIn("Ann");
        Spinner spans = leaderboard.findViewById(ViewIds.top_traders_time_span);
        // The spinner offers three time spans; index 2 is the daily one.
        assertEquals(3, spans.getAdapter().getCount());
        List<Integer> chosen = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The chosen span travels as an int extra named after the action itself.
                chosen.add(intent.getIntExtra("forex.base.activities.TIME_SPAN_CHANGED", -1));
            }
        }, new IntentFilter("forex.base.activities.TIME_SPAN_CHANGED"));

        spans.setSelection(2); // Today
        ShadowLooper.idleMainLooper();

        // The latest broadcast is checked, and it must carry TIME_SPAN_DAILY after the choice.
        assertEquals(LeaderboardVariant.TIME_SPAN_DAILY, (int) chosen.get(chosen.size() - 1));
    }
}
