/*
 * Drives the leaderboard end to end under Robolectric. Two other players' scores go in through the
 * Play Games leaderboards client, the signed-in player closes a trade on the main screen, and the
 * toolbar avatar is tapped. The recorded intent is checked for TopTradersActivity and then
 * replayed into that activity, whose list must show the three players ranked by score. The account
 * helper is also used by ProfileScreenTest and ProfileLinksTest, and playerClosesATrade reuses
 * MainScreenTest.openMainScreen.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.res.StringResources;
import app.res.ViewIds;
import forex.base.logic.PartnerBroadcasts;
import forex.base.view.PulsedImageView;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardScreenTest {

    /** An account as Play Games sign-in returns it. */
    static GoogleSignInAccount account(String id, String name) throws Exception {
        // The same id fills both identifier fields, so each test player is keyed by one string;
        // the scopes list is empty and the expiration time is zero.
        return GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"displayName\":\"" + name
                + "\",\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"" + id + "\",\"grantedScopes\":[]}");
    }

    /** Signs the player in, opens the main screen and closes a trade that leaves the total balance at 520.5. */
    static MainActivity playerClosesATrade(GameApplication game) throws Exception {
        // The account is saved as the default games sign-in before the screen opens, so it is
        // already in storage when the screen starts.
        Storage.getInstance(game).saveDefaultGoogleSignInAccount(account("me", "Me"), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        MainActivity main = MainScreenTest.openMainScreen(game);
        // A long EUR/USD trade from 1.0 closed at 1.5205 with quantity 1000 gives 0.5205 × 1000 =
        // 520.5, the figure the leaderboard test then expects to see as $520.
        TradeInfo trade = new TradeInfo(TradeDirection.LONG, new Date(1_000), 1, "EUR/USD", 1.0, 1, 1000);
        trade.setCurrentPrice(1.5205);
        trade.setEndDate(new Date(60_000));
        new AppDatabase(game).insertTrade(trade);
        PartnerBroadcasts.broadcastTradeClosed(trade, 0);
        Thread.sleep(500); // the score goes out off the main thread
        // Runs what the background work posted back to the main thread; the sleep above only gives
        // that work time to get there.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Depth-first search that checks the view itself before its children, in index order. It
     * returns the first instance of the given type, so with several matches the earliest in that
     * order wins, and null when the tree has none.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theToolbarAvatarOpensTheLeaderboardWithThePlayersBestBalanceRankedAmongTheScores() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        String board = game.getString(StringResources.leaderboard_best_traders);
        // Scores of 2000 and 100 bracket the player's 520, so the expected order puts the player
        // in the middle.
        Games.getLeaderboardsClient(game, account("ann", "Ann")).submitScoreImmediate(board, 2000);
        Games.getLeaderboardsClient(game, account("bob", "Bob")).submitScoreImmediate(board, 100);
        MainActivity main = playerClosesATrade(game);

        // Taps the first PulsedImageView in the window's tree. Robolectric only records the start,
        // so the next line reads the intent back.
        find(main.getWindow().getDecorView(), PulsedImageView.class).performClick();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TopTradersActivity.class.getName(), opened.getComponent().getClassName());
        // Building TopTradersActivity from the recorded intent carries over whatever extras the
        // avatar tap put on it.
        TopTradersActivity leaderboard = Robolectric.buildActivity(TopTradersActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the rows bind on the next frames

        // texts walks the list in pre-order, so each row gives its rank, its name and then the
        // amount twice, with a space as the thousands separator ($2 000).
        RecyclerView list = leaderboard.findViewById(ViewIds.top_traders_content);
        // the player's best balance 520.5 went in as 520, ranked between the other players' scores
        assertEquals(List.of("1", "Ann", "$2 000", "$2 000", "2", "Me", "$520", "$520", "3", "Bob", "$100", "$100"),
                ProfileScreenTest.texts(list));
    }
}
