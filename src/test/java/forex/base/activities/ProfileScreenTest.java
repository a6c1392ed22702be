/*
 * Checks ProfileActivity's statistics against trades written straight into AppDatabase: the
 * favourite and most profitable pair, a signed-in player's leaderboard place, the share of
 * profitable trades and the empty state. closedTrade stores a finished long trade, and open builds
 * the activity and returns its binding with the bindings applied. texts, withText and shown read
 * the resulting view tree, and texts is also used by LeaderboardScreenTest.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.res.StringResources;
import app.res.ViewIds;
import app.ui.binding.ProfileBinding;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.games.Games;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each trade is long, opens at 1 s and ends at 60 s. Its result follows (close − open) ×
     * quantity, as the callers' comments work it out, for example (1.5 − 1.0) × 200 = 100.
     */
    private static void closedTrade(AppDatabase db, long instrument, String title, double open, double close, long quantity) {
        TradeInfo trade = new TradeInfo(TradeDirection.LONG, new Date(1_000), instrument, title, open, 1, quantity);
        trade.setCurrentPrice(close);
        trade.setEndDate(new Date(60_000));
        db.insertTrade(trade);
    }

    /**
     * Collects every TextView's text in pre-order, a parent's before its children's, so list
     * positions follow layout order; views that are not TextViews add nothing.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * The content view's first child is the inflated layout holding the ProfileBinding;
     * executePendingBindings applies the bound values at once instead of on a later frame.
     */
    private ProfileBinding open() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProfileBinding binding = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void storedTradesShowTheFavouriteAndTheMostProfitablePair() {
        AppDatabase db = new AppDatabase(app);
        closedTrade(db, 1, "EUR/USD", 1.0, 1.5, 200);   // +100
        closedTrade(db, 1, "EUR/USD", 1.0, 1.5, 200);   // +100
        closedTrade(db, 1, "EUR/USD", 1.0, 0.75, 200);  // -50
        closedTrade(db, 2, "USD/JPY", 100, 102, 100);   // +200
        closedTrade(db, 2, "USD/JPY", 100, 101, 100);   // +100

        // Index 1 is not checked. Positions 2 and 3 hold the favourite's share of trades and of
        // profit, and 4 holds the most profitable pair.
        List<String> pairs = texts(open().statsBinding.getRoot());

        // the favourite EUR/USD: 3 of 5 trades, 150 of the 500 won; USD/JPY made the most; per pair rows: share of trades
        assertEquals("EUR/USD", pairs.get(0));
        assertEquals("60% of trades", pairs.get(2));
        assertEquals("30% of profit", pairs.get(3));
        assertEquals("USD/JPY", pairs.get(4));
        // The whole list goes into the failure message, so a changed layout is easy to read off.
        assertTrue(pairs.toString(), pairs.contains("Pairs traded: 2 of 4"));
        int row = pairs.indexOf("Pairs traded: 2 of 4") + 1; // the first pair row: title, profit, share of trades
        assertEquals("EUR/USD", pairs.get(row));
        assertEquals("60%", pairs.get(row + 2));
    }

    @Test
    public void aSignedInPlayerSeesTheLeaderboardPlaceOfTheirBestBalance() throws Exception {
        String board = app.getString(StringResources.leaderboard_best_traders);
        Games.getLeaderboardsClient(app, LeaderboardScreenTest.account("ann", "Ann")).submitScoreImmediate(board, 2000);
        Games.getLeaderboardsClient(app, LeaderboardScreenTest.account("bob", "Bob")).submitScoreImmediate(board, 100);
        GoogleSignInAccount me = LeaderboardScreenTest.account("me", "Me");
        // The player's own score of 520 is submitted before signing in, and it sits between Ann's
        // 2000 and Bob's 100.
        Games.getLeaderboardsClient(app, me).submitScoreImmediate(board, 520);
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(me, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

        ProfileBinding profile = open();

        // the place, behind Ann (the score beside it goes through the hidden number pattern)
        assertEquals("2", texts(profile.infoBinding.getRoot()).get(3));
    }

    /**
     * Pre-order search for the first TextView whose text equals the string; contentEquals compares
     * characters, so styled text matches too. It returns null if there is no match.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A view counts as shown only if it and every View ancestor are VISIBLE; the walk stops at the
     * first parent that is not a View, such as the window root. null counts as not shown, so a
     * missing text and a hidden text both give false.
     */
    private static boolean shown(View view) {
        if (view == null) return false;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void theCommonStatisticsBarShowsTheShareOfProfitableClosedTrades() throws Exception {
        GameApplication game = (GameApplication) app;
        // Polls up to 100 times, 50 ms apart, so the game is set up before the TRADE_CLOSED
        // broadcasts below are sent.
        for (int i = 0; i < 100 && game.getSessionStore() == null; i++) { // the player and the game's receivers are set up
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        AppDatabase db = new AppDatabase(app);
        // From an open of 1.0, closes of 1.5, 1.2 and 1.1 gain and 0.5 loses, so 3 of 4 trades
        // profit: 75%.
        for (double close : new double[] {1.5, 1.2, 1.1, 0.5}) {   // three won, one lost, as slots close them
            TradeInfo trade = new TradeInfo(TradeDirection.LONG, new Date(1_000), 1, "EUR/USD", 1.0, 1, 100);
            trade.setCurrentPrice(close);
            trade.setEndDate(new Date(60_000));
            db.insertTrade(trade);
            // Each stored trade is also announced as closed, with the trade under TRADE_DATA. The
            // looper is idled so the broadcast is handled before the next one.
            Intent closed = new Intent("TRADE_CLOSED");
            closed.putExtra("TRADE_DATA", trade);
            LocalBroadcastManager.getInstance(app).sendBroadcast(closed);
            ShadowLooper.idleMainLooper();
        }

        ProfileBinding profile = open();

        View common = profile.listBinding.getRoot();
        // The progress bar carries the same 75 as the text.
        assertEquals(75, ((ProgressBar) common.findViewById(ViewIds.progressBar)).getProgress());
        assertEquals(true, shown(withText(common, "75% of your trades were profitable")));
        assertEquals(false, shown(withText(profile.getRoot(), "No statistics yet")));
    }

    @Test
    public void withNoStoredTradesTheProfileShowsTheEmptyStatisticsInPlaceOfThePanels() {
        ProfileBinding profile = open();

        assertEquals(true, shown(withText(profile.getRoot(), "No statistics yet")));
        // Both panels are GONE rather than shown empty.
        assertEquals(View.GONE, profile.listBinding.getRoot().getVisibility());
        assertEquals(View.GONE, profile.statsBinding.getRoot().getVisibility());
    }
}
