/*
 * Checks that a win at the share threshold opens the trade result dialog showing the profit, the
 * pair and the win text. The texts helper reads every visible text in the dialog's view tree.
 */
package app.offers.bonus;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di.GameApplication;
import app.offers.TradeResultOffersTest;
import forex.base.activities.MainActivity;
import forex.base.activities.MainScreenTest;
import forex.base.fragment.TradeResultFragment;

@RunWith(RobolectricTestRunner.class)
public class TradeResultDialogTest {

    @Test
    public void aProfitAtTheShareThresholdShowsTheTradeResultDialogSayingYouWon() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.openMainScreen(game);

        TradeResultOffersTest.closeTrade(game, 150); // profit_to_show_share: 100

        // The dialog can be looked up at once because closeTrade has already run the looper.
        TradeResultFragment result = (TradeResultFragment) activity.getSupportFragmentManager().findFragmentByTag("SPO");
        List<String> shown = texts(result.getView(), new ArrayList<>());
        // The pair is shown as EUR/USD although the trade carries EUR_USD, and the profit uses a
        // comma decimal. The list of found texts serves as the failure message.
        assertTrue(shown.toString(), shown.contains("$ 150,00") && shown.contains("EUR/USD") && shown.contains("You won"));
    }

    /**
     * Walks the view tree depth first and appends the text of each visible TextView to found, then
     * returns that same list. Only the TextView check looks at visibility, so the children of a
     * hidden group are still visited.
     */
    public static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
