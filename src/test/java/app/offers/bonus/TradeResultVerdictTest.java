package app.offers.bonus;

import static org.junit.Assert.assertTrue;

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
public class TradeResultVerdictTest {

    /** The result dialog a closed trade opens on the main screen says whether the trade was won. */
    @Test
    public void theResultDialogOfAWonTradeSaysYouWon() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.openMainScreen(game);

        TradeResultOffersTest.closeTrade(game, 150);

        TradeResultFragment result = (TradeResultFragment) activity.getSupportFragmentManager().findFragmentByTag("SPO");
        List<String> shown = TradeResultDialogTest.texts(result.getView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("You won"));
    }
}
