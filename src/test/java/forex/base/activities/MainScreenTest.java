/*
 * Exercises MainActivity's screen after start-up: the game-over panel and the new-game dialog, the
 * drawer's hidden test-mode unlock, and the support entry driven by remote config. Every test goes
 * through openMainScreen, which blocks the price and news services, answers the installer question
 * with Cancel and then waits for the application's session store; other test classes call the same
 * static method. find locates the drawer's TestModePanelBinding by walking the view tree, and the
 * tests click its items and read their visibility.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.di.GameApplication;
import app.intercom.IntercomChat;
import app.remoteconfig.ConfigLoader;
import app.res.ViewIds;
import app.settings.SupportMenuSettings;
import app.ui.binding.TestModePanelBinding;
import com.cyvovia.game.models.AccountModel;
import forex.base.service.MainService;
import forex.base.service.NewsLoaderService;
import forex.base.testmode.TestModeActivity;
import forex.purple.databinding.NewGameDialogBinding;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Set by the instance openMainScreen, so the tests can reach the current user and the config
     * after the screen is open.
     */
    private GameApplication game;

    /**
     * The main screen after the installer question was answered with Cancel, with the player and the game's receivers
     * set up. The price and news services can't be bound here, so the launch stays on its splash, behind which the
     * screen is built (other screens' tests open it this way too).
     */
    public static MainActivity openMainScreen(GameApplication game) throws Exception {
        // declareComponentUnbindable makes bindService fail for these two services under
        // Robolectric, so the launch never binds them.
        Shadows.shadowOf(game).declareComponentUnbindable(new ComponentName(game, MainService.class));
        Shadows.shadowOf(game).declareComponentUnbindable(new ComponentName(game, NewsLoaderService.class));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        screen.pause().resume(); // the main screen listens for the game's broadcasts while it is resumed
        // Polls at most 100 times, 50 ms apart (about five seconds), until the session store
        // exists; after that the screen is returned whether the store appeared or not.
        for (int i = 0; i < 100 && game.getSessionStore() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50); // the player and the game's receivers are set up off the main thread
        }
        return screen.get();
    }

    private MainActivity openMainScreen() throws Exception {
        game = (GameApplication) RuntimeEnvironment.getApplication();
        return openMainScreen(game);
    }

    @Test
    public void aBalanceBelowOneEndsTheGameAndANewGameStartsAgainFromTheBeginBalance() throws Exception {
        MainActivity activity = openMainScreen();
        AccountModel account = game.getCurrentUser().getAccount();

        // 0.5 is below one, which the test expects to switch the game-over info on once the looper
        // runs.
        account.setBalance(0.5);
        ShadowLooper.idleMainLooper();
        View gameOver = activity.findViewById(ViewIds.activity_main_game_over_info);
        assertEquals(View.VISIBLE, gameOver.getVisibility());

        gameOver.findViewById(ViewIds.view_game_over_start_game).performClick();
        ShadowLooper.idleMainLooper();
        Dialog approve = ShadowDialog.getLatestDialog();
        // The dialog's content view wraps the inflated layout, so its first child is the root that
        // carries the NewGameDialogBinding.
        NewGameDialogBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) approve.findViewById(android.R.id.content)).getChildAt(0));
        // In this test, tapping the dialog's root layout is the approve action.
        binding.rootLayout.performClick();
        ShadowLooper.idleMainLooper();

        // 10000 is the begin balance that the new game must restore.
        assertEquals(10000, game.getCurrentUser().getAccount().getBalance(), 0.001);
        assertEquals(View.GONE, gameOver.getVisibility());
    }

    @Test
    public void tenTapsOnTheDrawerHeaderTurnTestModeOnAndItsEntryOpensTheTestModeScreen() throws Exception {
        MainActivity activity = openMainScreen();
        TestModePanelBinding drawer = find(activity.getWindow().getDecorView());
        assertEquals(View.GONE, drawer.supportItem.getVisibility());
        drawer.accountItem.performClick(); // the always shown item opens nothing before the unlock
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // Exactly ten header taps are made. executePendingBindings then applies the changed
        // visibility at once, which data binding would otherwise do only on a later frame.
        for (int i = 0; i < 10; i++) {
            drawer.headerItem.performClick();
        }
        drawer.executePendingBindings();
        assertEquals(View.VISIBLE, drawer.supportItem.getVisibility());

        drawer.supportItem.performClick();
        assertEquals(TestModeActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theConfiguredSupportItemShowsItsTextAndOpensTheChatAndTheDrawerShowsTheVersion() throws Exception {
        MainActivity activity = openMainScreen();
        TestModePanelBinding drawer = find(activity.getWindow().getDecorView());
        // The config object is changed in place, and then CONFIG_UPDATED is sent over the local
        // broadcast manager. Idling delivers the broadcast, and executePendingBindings pushes the
        // result into the views.
        ConfigLoader.getConfig(game).menu_Settings.support = new SupportMenuSettings(true, "Ask the desk");
        LocalBroadcastManager.getInstance(game).sendBroadcast(new Intent("CONFIG_UPDATED"));
        ShadowLooper.idleMainLooper();
        drawer.executePendingBindings();

        // versionItem is the row that takes the configured support title.
        assertEquals(View.VISIBLE, drawer.versionItem.getVisibility());
        assertEquals("Ask the desk", ((TextView) drawer.versionItem.findViewById(ViewIds.navi_action_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(ViewIds.nav_version)).getText().toString().startsWith("Forex Game v "));

        // commit() writes synchronously, so the device id is in place before IntercomChat is
        // initialised and given the user.
        game.getSharedPreferences("forex.base.service.SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("forex.base.service.DEVICE_UUID", "device-1").commit();
        IntercomChat.INSTANCE.initialize(game, "api-key", "app-id"); // the chat's keys, as SupportChatTest gives them
        IntercomChat.INSTANCE.configureUser(game, game.getCurrentUser());
        drawer.versionItem.performClick();
        // The chat's opening is observed through the log: a displayConversationsList message under
        // the Intercom tag counts as the conversations list being shown.
        assertTrue(ShadowLog.getLogsForTag("Intercom").stream().anyMatch(log -> log.msg.equals("displayConversationsList")));
    }

    /**
     * Pre-order walk like the other find helpers; it returns the first view whose binding is a
     * TestModePanelBinding, or null when there is none.
     */
    private static TestModePanelBinding find(View view) {
        if (DataBindingUtil.getBinding(view) instanceof TestModePanelBinding) {
            return DataBindingUtil.getBinding(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TestModePanelBinding found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
