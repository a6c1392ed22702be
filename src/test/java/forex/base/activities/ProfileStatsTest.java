package forex.base.activities;

import static org.junit.Assert.assertEquals;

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

import java.util.Date;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.res.ViewIds;
import app.ui.binding.ProfileBinding;

@RunWith(RobolectricTestRunner.class)
public class ProfileStatsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shown(View view) {
        if (view == null) return false;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    private ProfileBinding open() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProfileBinding binding = DataBindingUtil.getBinding(((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void theCommonStatisticsBarShowsTheShareOfProfitableClosedTrades() throws Exception {
        GameApplication game = (GameApplication) app;
        for (int i = 0; i < 100 && game.getSessionStore() == null; i++) { // the player and the game's receivers are set up
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        AppDatabase db = new AppDatabase(app);
        for (double close : new double[] {1.5, 1.2, 1.1, 0.5}) {   // three won, one lost, as slots close them
            TradeInfo trade = new TradeInfo(TradeDirection.LONG, new Date(1_000), 1, "EUR/USD", 1.0, 1, 100);
            trade.setCurrentPrice(close);
            trade.setEndDate(new Date(60_000));
            db.insertTrade(trade);
            Intent closed = new Intent("TRADE_CLOSED");
            closed.putExtra("TRADE_DATA", trade);
            LocalBroadcastManager.getInstance(app).sendBroadcast(closed);
            ShadowLooper.idleMainLooper();
        }

        ProfileBinding profile = open();

        View common = profile.listBinding.getRoot();
        assertEquals(75, ((ProgressBar) common.findViewById(ViewIds.progressBar)).getProgress());
        assertEquals(true, shown(withText(common, "75% of your trades were profitable")));
        assertEquals(false, shown(withText(profile.getRoot(), "No statistics yet")));
    }

    @Test
    public void withNoStoredTradesTheProfileShowsTheEmptyStatisticsInPlaceOfThePanels() {
        ProfileBinding profile = open();

        assertEquals(true, shown(withText(profile.getRoot(), "No statistics yet")));
        assertEquals(View.GONE, profile.listBinding.getRoot().getVisibility());
        assertEquals(View.GONE, profile.statsBinding.getRoot().getVisibility());
    }
}
