/*
 * Robolectric tests that drive the test mode screen through its menu fragment: each test calls
 * openMenu, clicks one of the menu's buttons, then looks up the fragment, dialog or started
 * activity that the click produced. The helpers share the fields controller, screen and menu,
 * which only openMenu sets, so shownFragment, row and every recreate call depend on openMenu
 * having run first. shownFragment drains the main looper so pending fragment transactions and
 * dialog shows take effect before it reads the fragment list. Tests that poll prices point the
 * config at a local PriceFeedServer and stop it in a finally block.
 */
package forex.base.testmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.di.GameApplication;
import app.di.InstrumentsRunnable;
import app.remoteconfig.ConfigLoader;
import app.ui.binding.BrokerBaseBinding;
import app.ui.binding.ButtonListBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.TestModeBinding;
import app.ui.binding.TestModeButtonsBinding;
import app.ui.binding.TestModeItemBinding;
import app.ui.binding.TestModeItemBindingBase;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import forex.base.activities.StoriesActivity;
import forex.base.dialogs.InstallPartnerDialogFragmentV2;
import forex.base.models.MarketState;
import pricefeed.PriceFeedServer;

@RunWith(RobolectricTestRunner.class)
public class TestModeMenuTest {

    /**
     * Kept so the recreation tests can call recreate on the same activity that openMenu built.
     */
    private ActivityController<TestModeActivity> controller;
    private TestModeActivity screen;
    private TestMenuFragment menu;

    /** The test mode screen with its menu; button1..6 of the menu's binding are broker info, config, offers,
     *  server mode, story pages and the weekend toggle. */
    private TestModeButtonsBinding openMenu() {
        // setup runs the activity up to resumed. Idling the looper lets the menu's fragment
        // transaction commit, so getFragments().get(0) finds the menu as the only fragment.
        controller = Robolectric.buildActivity(TestModeActivity.class).setup();
        screen = controller.get();
        ShadowLooper.idleMainLooper();
        menu = (TestMenuFragment) screen.getSupportFragmentManager().getFragments().get(0);
        return DataBindingUtil.getBinding(menu.getView());
    }

    /**
     * The last fragment in the manager's list is taken as the one most recently added. This covers
     * both a fragment that replaced the menu and a DialogFragment shown on top of it.
     */
    private Fragment shownFragment() {
        ShadowLooper.idleMainLooper();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * A RecyclerView that was never measured has laid out no children, and
     * findViewHolderForAdapterPosition returns null for a position without a laid-out view.
     * Scrolling, then measuring and laying out in a 1000 by 5000 box, binds the row first.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachRowOfTheOffersListShowsItsOwnKindOfOfferDialog() {
        openMenu().button3.performClick();
        RecyclerView list = ((RecyclerBinding2) DataBindingUtil.getBinding(shownFragment().getView())).list;
        List<String> shown = new ArrayList<>();

        // Each dialog is dismissed before the next row is clicked, so shownFragment always returns
        // the dialog opened by the current row. The list must hold exactly seven rows, in the
        // order of the expected names.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TestModeItemBindingBase offer = DataBindingUtil.getBinding(row(list, i).itemView);
            offer.actionButton.performClick();
            // The cast throws a ClassCastException if a row opens something other than a
            // DialogFragment.
            DialogFragment dialog = (DialogFragment) shownFragment();
            assertTrue(dialog.getDialog().isShowing());
            shown.add(dialog.getClass().getSimpleName());
            dialog.dismiss();
        }

        assertEquals(Arrays.asList("RateDialogFragment", "TradeResultFragment", "InstallPartnerDialogFragmentV2",
                "BigLossFragment", "UpdateDialogFragment", "RewardedAdsFragment", "RewardedAdsFragment2"), shown);
    }

    @Test
    public void theChosenServerModeMovesThePricesOfAnOpenTradeInTestMode() throws Exception {
        // The URL is set before the menu opens, so every price request made in this test reaches
        // the local server.
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        PriceFeedServer prices = new PriceFeedServer();
        ConfigLoader.getConfig(game).server_params.url = prices.url();
        try {
            openMenu().button4.performClick();
            // Server modes are offered as a single-choice AlertDialog. The positive button applies
            // the choice at index 2 and finishes the screen.
            AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView choices = modes.getListView();
            choices.performItemClick(choices.getChildAt(2), 2, choices.getItemIdAtPosition(2)); // Double down
            modes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.isFinishing());

            // The runnable is created now but run only once, synchronously on the test thread,
            // after the trade is in place.
            InstrumentsRunnable poll = new InstrumentsRunnable(game);
            for (int i = 0; i < 10; i++) { // test mode on, as ten taps on the drawer's header turn it (MainScreenTest)
                menu.testModeState.onTap();
            }
            ShadowLooper.idleMainLooper();
            // Waits up to 100 times 50 ms, about five seconds, for the current user to become
            // available before its charts are read.
            for (int i = 0; i < 100 && game.getCurrentUser() == null; i++) {
                Thread.sleep(50);
            }
            ChartModel chart = game.getCurrentUser().getCharts().get(0);
            // The expected price starts from the 1.1 given here, and 100 times 10 gives the 1000
            // in the expected result: 1.1 - 2/1000 = 1.098.
            TradeInfo trade = new TradeInfo(TradeDirection.LONG, new Date(), 60, chart.getPair().getTitle(), 1.1, 100, 10);
            chart.setTrade(trade);
            MarketState.INSTANCE.setClosed(false); // trades follow prices while the market is open
            ShadowLooper.idleMainLooper();

            poll.run();
            ShadowLooper.idleMainLooper(); // delivers the market state the poll posted

            // the first tick of DOUBLE_DOWN lowers a long trade by (1 + 1) / (quantity * amount)
            assertEquals(1.1 - 2.0 / 1000, trade.getCurrentPrice(), 1e-9);
        } finally {
            // Stopping the server in finally keeps it from outliving a failed assertion.
            prices.stop();
        }
    }

    @Test
    public void theWeekendToggleClosesTheMarketWhateverThePricesSayAndReopensIt() {
        TestModeButtonsBinding buttons = openMenu();
        // The toggle's label shows which action the next click performs, starting with enable.
        assertEquals(screen.getString(app.res.StringResources.test_weekend_enable), buttons.button6.getText().toString());

        buttons.button6.performClick();
        MarketState.INSTANCE.setClosed(false); // what a price poll reports for an open market
        ShadowLooper.idleMainLooper();
        // The market stays closed even though setClosed(false) was applied after the click, so the
        // toggle overrides later open reports.
        assertTrue(MarketState.INSTANCE.isClosed());
        assertEquals(screen.getString(app.res.StringResources.test_weekend_disable), buttons.button6.getText().toString());

        buttons.button6.performClick();
        MarketState.INSTANCE.setClosed(false);
        ShadowLooper.idleMainLooper();
        // After the second click, the same setClosed(false) report takes effect again.
        assertFalse(MarketState.INSTANCE.isClosed());
    }

    @Test
    public void aConfigSectionOpensFromTheMenuAndItsChosenOptionReachesTheConfig() {
        Application app = RuntimeEnvironment.getApplication();
        // button2 opens a list of config sections. Its first row opens a section whose container
        // holds two option views.
        openMenu().button2.performClick();
        RecyclerView sections = ((ButtonListBinding) DataBindingUtil.getBinding(shownFragment().getView())).recyclerView;
        ((TestModeItemBinding) DataBindingUtil.getBinding(row(sections, 0).itemView)).actionButton.performClick();
        TestModeBinding section = DataBindingUtil.getBinding(shownFragment().getView());
        assertEquals(2, section.container.getChildCount());

        section.container.getChildAt(1).performClick(); // Market closed on weekends
        // The flag is set to true after the option was chosen. The assertion below can then only
        // pass if applying the section writes the value.
        ConfigLoader.getConfig(app).is_market_open_weekend = true;
        section.backButton.performClick(); // the layout's third view, which applies the section

        assertFalse(ConfigLoader.getConfig(app).is_market_open_weekend);
        // Applying a section also finishes the test mode screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anOpenConfigSectionIsRestoredWithoutACrashWhenTheScreenIsRecreated() {
        openMenu().button2.performClick();
        RecyclerView sections = ((ButtonListBinding) DataBindingUtil.getBinding(shownFragment().getView())).recyclerView;
        ((TestModeItemBinding) DataBindingUtil.getBinding(row(sections, 0).itemView)).actionButton.performClick();
        // Called only to idle the looper, so the section's transaction is committed before the
        // activity is recreated.
        shownFragment();

        screen = controller.recreate().get(); // the restored section is built again before the menu replaces it
        assertTrue(shownFragment() instanceof TestMenuFragment);
    }

    @Test
    public void anOpenInstallPartnerOfferIsShownAgainWhenTheScreenIsRecreated() {
        // Row 2 of the offers list is InstallPartnerDialogFragmentV2, as the order asserted in the
        // first test shows.
        openMenu().button3.performClick();
        RecyclerView list = ((RecyclerBinding2) DataBindingUtil.getBinding(shownFragment().getView())).list;
        ((TestModeItemBindingBase) DataBindingUtil.getBinding(row(list, 2).itemView)).actionButton.performClick();
        String title = ((BrokerBaseBinding) DataBindingUtil.getBinding(shownFragment().getView())).titleText.getText().toString();

        screen = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // Every restored fragment is searched, because no position in the list is assumed for the
        // restored dialog.
        for (Fragment restored : screen.getSupportFragmentManager().getFragments()) {
            if (restored instanceof InstallPartnerDialogFragmentV2) {
                assertEquals(title, ((BrokerBaseBinding) DataBindingUtil.getBinding(restored.getView())).titleText.getText().toString());
                return;
            }
        }
        // Reached only when no InstallPartnerDialogFragmentV2 was among the restored fragments.
        throw new AssertionError("the offer was not restored");
    }

    @Test
    public void bothStoryEntriesOpenTheStoriesScreen() {
        TestModeButtonsBinding buttons = openMenu();

        buttons.button5.performClick();
        // The story pages entry's intent is read from the application's shadow, while the broker
        // entry's intent is read from the activity's shadow. getNextStartedActivity consumes each
        // intent it returns.
        Intent pages = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        buttons.button1.performClick();
        Intent broker = Shadows.shadowOf((Activity) screen).getNextStartedActivity();

        assertEquals(StoriesActivity.class.getName(), pages.getComponent().getClassName());
        assertTrue(pages.getStringExtra("STORIES_PARAM").contains("st_test_pages"));
        assertEquals(StoriesActivity.class.getName(), broker.getComponent().getClassName());
    }
}
