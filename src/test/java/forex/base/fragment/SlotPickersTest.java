/*
 * Exercises a chart slot's two pickers against the current user's second chart: the pair picker
 * opened by the slot's refresh handler and the interval picker opened by its clear handler. The
 * slot fragment is added to the main activity with its lifecycle capped at CREATED, and its
 * handlers are called directly. Lists are measured and laid out by hand so the RecyclerViews have
 * child rows to click. At the end a TradeManager builds the instruments to poll, and entry 1 must
 * carry the slot's new pair and interval.
 */
package forex.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.res.ViewIds;
import app.ui.binding.ContentListBinding;
import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartSelection;
import forex.base.activities.MainActivity;
import forex.base.activities.MainScreenTest;
import forex.base.helper.TradeManager;

@RunWith(RobolectricTestRunner.class)
public class SlotPickersTest {

    @Test
    public void thePairAndIntervalPickersChangeTheSlotAndItsNextPollAndTheIntervalPickerCloses() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.openMainScreen(game);
        // The slot's page as the pager adapter builds it; kept from binding its view, whose toolbar text formats
        // with the code's hidden empty pattern (TextBindings.setInstrumentValue), so the toolbar's clicks are
        // called as its binding calls them (container: pair, title: interval).
        SlotFragment slot = new SlotFragment();
        Bundle args = new Bundle();
        // Index 1 ties the fragment to the chart at position 1, the one read below.
        args.putInt("SLOT_INDEX", 1);
        slot.setArguments(args);
        // commitNow applies the transaction synchronously, so the fragment is attached before its
        // handlers are called.
        activity.getSupportFragmentManager().beginTransaction().add(slot, "slot")
                .setMaxLifecycle(slot, Lifecycle.State.CREATED).commitNow();
        ChartModel chart = game.getCurrentUser().getCharts().get(1);

        slot.onRefresh();
        ShadowLooper.idleMainLooper();
        // The refresh handler shows the pair picker under the tag SCD.
        ChooseInstrumentFragment pairs = (ChooseInstrumentFragment) activity.getSupportFragmentManager().findFragmentByTag("SCD");
        RecyclerView pairList = ((ContentListBinding) DataBindingUtil.getBinding(pairs.getView())).recyclerView;
        layout(pairList);
        // The fourth row is picked; in the pair list's order that is AUD/USD.
        pairList.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("AUD/USD", chart.getPair().getTitle());

        // The third interval from the database is chosen, and the next assert makes sure it
        // differs from the slot's current one so the change can be seen.
        ChartInterval picked = new AppDatabase(game).getIntervals().get(2);
        assertNotEquals(picked.getId(), chart.getInterval().getId());
        slot.onClear();
        Dialog intervals = ShadowDialog.getLatestDialog();
        RecyclerView intervalList = intervals.findViewById(ViewIds.interval_list_content);
        layout(intervalList);
        ShadowLooper.idleMainLooper(); // the rows bind on the next frame
        ((ViewGroup) intervalList.getChildAt(2)).getChildAt(0).performClick(); // the row's container
        // A click on the row's container sets the interval at once, with no further looper pass.
        assertEquals(picked.getId(), chart.getInterval().getId());
        // Opened a second time to check the close control.
        slot.onClear();
        Dialog again = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) again.findViewById(ViewIds.interval_list_content).getParent()).getChildAt(3).performClick(); // close
        // Clicking the fourth child of the list's parent, the close control, must dismiss the
        // dialog.
        assertFalse(again.isShowing());

        // Only the context and the current user are passed, and the other collaborators are null.
        // Entry 1 of the list is compared with slot 1.
        ChartSelection polled = new TradeManager(game, null, game.getCurrentUser(), null).buildUniqueInstruments(null).get(1);
        assertEquals(chart.getPair().getSymbol(), polled.getPair().getSymbol());
        assertEquals(chart.getInterval().getId(), polled.getInterval().getId());
    }

    /**
     * Measures with exact specs of 1000 by 3000 pixels and lays the view out at that size, giving
     * room for the rows the test clicks.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 3000);
    }
}
