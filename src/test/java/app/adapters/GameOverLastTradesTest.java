/*
 * Robolectric test of LastTradesAdapter with two trades. Each row is built and bound through the
 * adapter, and its pending bindings are flushed. The test checks that each row shows its trade's
 * title with the underscore turned into a slash. It also checks that the child at index 4 is
 * visible on the first row and gone on the last.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cyvovia.game.models.TradeInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOverLastTradesTest {

    /**
     * Creates a holder in a throwaway FrameLayout parent with view type 0, then binds it. Pending
     * bindings are flushed so the views hold their values before the asserts read them; without
     * the flush the text would still be unset.
     */
    private static View row(LastTradesAdapter adapter, int position) {
        // Each call builds its own holder, so the two rows never share views.
        LastTradesAdapter.LastTradeHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        return holder.itemView;
    }

    @Test
    public void eachRowShowsItsTradeAndOnlyTheLastHidesItsBottomBar() {
        Context context = RuntimeEnvironment.getApplication();
        TradeInfo first = new TradeInfo();
        first.setTitle("EUR_USD");
        TradeInfo last = new TradeInfo();
        last.setTitle("GBP_JPY");
        LastTradesAdapter adapter = new LastTradesAdapter(context, Arrays.asList(first, last));

        ViewGroup firstRow = (ViewGroup) row(adapter, 0);
        ViewGroup lastRow = (ViewGroup) row(adapter, 1);

        // The title "EUR_USD" is expected on screen as "EUR/USD".
        assertEquals("EUR/USD", ((TextView) firstRow.getChildAt(0)).getText().toString());
        assertEquals("GBP/JPY", ((TextView) lastRow.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, firstRow.getChildAt(4).getVisibility());
        // Position 1 of two is the last row, the only one whose child at index 4 is gone.
        assertEquals(View.GONE, lastRow.getChildAt(4).getVisibility());
    }
}
