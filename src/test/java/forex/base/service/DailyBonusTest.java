/*
 * Drives the daily bonus flow on the main screen. After one trade is stored, the DailyBonusService
 * started by the screen is run and a schedule-check broadcast is sent, and the test waits for a
 * new dialog to replace the launch one. That dialog lists five days. Clicking its body adds 100 to
 * the balance and shows a confirmation whose text names the amount and whose button closes it.
 * Views are found by child index, so the layouts' child order matters to this test.
 */
package forex.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Date;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.res.ViewIds;
import forex.base.activities.MainScreenTest;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    @Test
    public void afterATradeTheFirstDaysBonusIsOfferedOnTheScreenAndTakingItAddsItToTheBalance() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainScreenTest.openMainScreen(game);
        // One LONG EUR_USD trade is stored before the check runs, which is the "after a trade"
        // condition in the test name.
        new AppDatabase(game).insertTrade(new TradeInfo(TradeDirection.LONG, new Date(), 1, "EUR_USD", 1.10, 2, 1000));
        // The balance is read before the bonus is taken, so the later check is a difference of
        // 100.
        double balance = game.getCurrentUser().getAccount().getBalance();

        // the main screen started the service; the check is what it asks for once its splash is gone
        Intent started = Shadows.shadowOf(game).getNextStartedService();
        assertEquals(DailyBonusService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the screen's intent with flags 0 and start id 1.
        Robolectric.buildService(DailyBonusService.class, started).create().startCommand(0, 1);
        // The dialog shown now is kept so the wait below can tell when a different one appears.
        Dialog launchDialog = ShadowDialog.getLatestDialog();
        LocalBroadcastManager.getInstance(game).sendBroadcast(new Intent("ACTION_SCHEDULE_DAILY_BONUS_CHECK"));
        // Waits at most 100 rounds, each idling 100 ms of main-looper time and sleeping 20 ms of
        // real time. The loop stops as soon as the latest dialog changes.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == launchDialog; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20); // the check reads the trades off the main thread
        }
        Dialog bonus = ShadowDialog.getLatestDialog();
        assertNotSame(launchDialog, bonus); // the bonus dialog is up on the main screen

        // The first child of the dialog's content view is the layout root, and its child at index
        // 2 is the view whose click takes the bonus.
        ViewGroup content = (ViewGroup) ((ViewGroup) bonus.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(5, ((RecyclerView) bonus.findViewById(ViewIds.recyclerView)).getAdapter().getItemCount()); // the days it pays
        content.getChildAt(2).performClick(); // the dialog's body takes the bonus
        ShadowLooper.idleMainLooper();

        // The 0.001 tolerance absorbs double rounding.
        assertEquals(balance + 100, game.getCurrentUser().getAccount().getBalance(), 0.001); // day 1 of daily_bonuses
        Dialog received = ShadowDialog.getLatestDialog(); // the confirmation
        assertTrue(received.isShowing());
        // The parent of the continue text is the clickable button, and the button's parent holds
        // the message text at child index 1.
        View button = (View) received.findViewById(ViewIds.textContinue).getParent();
        assertEquals("You received your daily bonus: $100",
                ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString());
        button.performClick();
        // The confirmation closes once the button is clicked.
        assertFalse(received.isShowing());
    }
}
