/*
 * Checks that CandleInjector rewrites the newest of three flat candles at 1.0 so that its close
 * follows the trade direction in play_along mode and runs against it in play_against mode.
 */
package app.trade.correction;

import static org.junit.Assert.assertEquals;

import com.cyvovia.game.models.InstrumentsDataResponse.Candle;
import com.cyvovia.game.models.TradeDirection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CandleInjectorTest {

    /**
     * Builds three candles at 1.0, runs one step and returns the third candle's close. The size
     * check shows the step rewrites the candle in place rather than appending one.
     */
    private double closeAfterOneStep(String mode, TradeDirection direction) {
        List<Candle> candles = new ArrayList<>();
        for (int i = 0; i < 3; i++) candles.add(new Candle(1.0, 1.0, 1.0, 1.0));
        TradeInjectionParams params = new TradeInjectionParams(mode, 1.0, 1000, 1.0, direction, 5000);
        new CandleInjector().adjustLatestCandle(candles, 1, params);
        assertEquals(3, candles.size());
        return candles.get(2).getClose();
    }

    /**
     * 5.4 pips of 1/1000 is 0.0054, so LONG play_along gives 1.0 + 0.0054 = 1.0054. The other two
     * cases give 1.0 - 0.0054 = 0.9946.
     */
    @Test
    public void fakeChartFollowsOrOpposesTheTradeDirection() {
        // the second fake value is 5.4 pips of 1/1000
        assertEquals(1.0054, closeAfterOneStep("play_along", TradeDirection.LONG), 1e-9);
        assertEquals(0.9946, closeAfterOneStep("play_along", TradeDirection.SHORT), 1e-9);
        assertEquals(0.9946, closeAfterOneStep("play_against", TradeDirection.LONG), 1e-9);
    }
}
