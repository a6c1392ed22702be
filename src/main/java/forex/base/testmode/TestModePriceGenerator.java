/*
 * Wraps TradeManager's price handling with a scripted test path. Each dispatched response is
 * passed on and, while TestModeState is active, replayed every second. For charts with an open
 * trade under a non-DEFAULT mode, a synthetic price is placed first that drifts further from the
 * open price each tick. tickCounts keeps one counter per chart, reset to 1 when a chart has no
 * trade or when TEST_MODE_ENABLED arrives.
 */
package forex.base.testmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.database.AppDatabase;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.InstrumentsDataResponse;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;

import forex.base.helper.TradeManager;
import forex.base.util.instrument.InstrumentDataDispatcher;

import java.util.ArrayList;

public class TestModePriceGenerator extends TradeManager {

    ServerModeHolder modeConfig;
    TestModeState testModeState;
    /**
     * Per-chart tick index, sized to gameData's chart count and created lazily; pos arguments
     * index into it.
     */
    private int[] tickCounts;
    private InstrumentsDataResponse instrumentsData = null;
    private Handler handler2 = new Handler();
    private BroadcastReceiver testModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null) {
                switch (action) {
                    case "TEST_MODE_ENABLED":
                        initTickCounts();
                        break;
                }
            }
        }
    };

    public TestModePriceGenerator(Context context, AppDatabase appDatabase, Workspace workspace, InstrumentDataDispatcher analytics) {
        super(context, appDatabase, workspace, analytics);
        registerTestModeReceiver(context);
    }

    // While test mode is active, the last response is replayed every second.
    private void scheduleUpdate(InstrumentsDataResponse instrumentsDataResponse, boolean isInitial, long gameId) {
        super.dispatchResponse(instrumentsDataResponse, isInitial, gameId);

        if (testModeState.isActive()) {
            // Each replay reads the field rather than the argument, so a newer response stored by
            // dispatchResponse is used, and it always passes isInitial as true.
            Message message = Message.obtain(handler2, () -> scheduleUpdate(this.instrumentsData, true, gameId));
            // This code tags replay messages so dispatchResponse can find and remove them.
            message.what = 29121985;
            handler2.sendMessageDelayed(message, 1000L);
        }
    }

    @Override
    public void dispatchResponse(InstrumentsDataResponse instrumentsDataResponse, boolean isInitial, long gameId) {
        this.instrumentsData = instrumentsDataResponse;

        // Dropping pending replays first keeps a single one-second loop running instead of one per
        // dispatched response.
        if (handler2.hasMessages(29121985)) {
            handler2.removeMessages(29121985);
        }

        scheduleUpdate(instrumentsDataResponse, isInitial, gameId);
    }

    @Override
    protected void processInstrument(int pos, ChartModel chart, InstrumentsDataResponse.PriceSeries priceSeries, boolean isInitial) {
        if (priceSeries != null) {
            // The first value is treated as current: updateTradeResult receives it, and after
            // applyTestOffset it holds the synthetic price.
            ArrayList<InstrumentValue> values = this.valueSource.getInstruments(priceSeries);
            applyTestOffset(chart.getTrade(), values, priceSeries, pos);
            deliverValues(chart, values, priceSeries, isInitial);

            if (chart.getTrade() != null && values.size() > 0) {
                updateTradeResult(chart, values.get(0).getValue());
            } else {
                if (tickCounts == null) {
                    initTickCounts();
                }

                // With no trade on this chart its counter returns to 1, so the next trade starts
                // again from the smallest offset.
                tickCounts[pos] = 1;
            }
        }
    }

    private void applyTestOffset(TradeInfo tradeInfo, ArrayList<InstrumentValue> values, InstrumentsDataResponse.PriceSeries priceSeries, int pos) {
        if (tradeInfo != null && !values.isEmpty() && modeConfig.getMode() != ServerModeHolder.ServerMode.DEFAULT) {

            if (tickCounts == null) {
                initTickCounts();
            }

            double openPrice = computeTestPrice(tradeInfo, tradeInfo.openPrice, pos);
            // The counter advances after the price is computed, so the first tick after a reset
            // uses computeTickWeight(1), which is 2.
            tickCounts[pos]++;

            InstrumentValue originalValue = values.get(0);
            // Removing the last value and inserting at index 0 keeps the list length; the new head
            // keeps the original head's value and carries the test price in its other three slots.
            values.remove(values.size() - 1);
            values.add(0, new InstrumentValue(originalValue.getValue(), openPrice, openPrice, openPrice));
        }
    }

    private double computeTestPrice(TradeInfo tradeInfo, double basePrice, int pos) {
        double directionMultiplier = isLong(tradeInfo.getType()) ? 1 : -1;
        double delta = computeDirectionalDelta(tradeInfo.getType(), tickCounts[pos]);
        double priceFactor = tradeInfo.getQuantity() * tradeInfo.getAmount();
        // Example: LONG under UP_DOWN at tick 3 gives delta 7; with quantity 2 and amount 5 the
        // factor is 10, so an open price of 1.2 becomes 1.9. For SHORT both signs flip and the
        // shift is again +0.7.
        double adjustedDelta = (directionMultiplier * delta) / priceFactor;
        double result = basePrice + adjustedDelta;

        // A non-positive result is replaced by 0.001 so the test price stays above zero.
        return result > 0 ? result : 0.001;
    }

    private double computeDirectionalDelta(TradeDirection direction, int pos) {
        double delta = computeTickWeight(pos);

        // Combined with the sign in computeTestPrice, UP_DOWN raises the price for both directions
        // and DOWN_UP lowers it for both; DOUBLE_UP raises it for LONG and lowers it for SHORT,
        // and DOUBLE_DOWN does the reverse.
        switch (modeConfig.getMode()) {
            case UP_DOWN:
                return isLong(direction) ? delta : -delta;
            case DOUBLE_UP:
                return delta;
            case DOUBLE_DOWN:
                return -delta;
            case DOWN_UP:
                return isLong(direction) ? -delta : delta;
            default:
                return delta;

        }
    }

    private boolean isLong(TradeDirection direction) {
        return direction == TradeDirection.LONG;
    }

    private void registerTestModeReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("TEST_MODE_ENABLED");
        LocalBroadcastManager.getInstance(context).registerReceiver(testModeReceiver, filter);
    }

    private void initTickCounts() {
        // Requires gameData to be set; the array holds one counter per chart, each starting at 1.
        int arraySize = gameData.getCharts().size();
        tickCounts = new int[arraySize];

        for (int i = 0; i < arraySize; i++) {
            tickCounts[i] = 1;
        }
    }

    // One plus the sum of tick indices, counting only the first 100.
    private double computeTickWeight(int pos) {
        // Example: pos 3 gives 1 + 1 + 2 + 3 = 7; any pos of 100 or more gives 1 + 5050 = 5051.
        double tickWeight = 1;

        for (int i = 1; i <= pos; i++) {
            if (i <= 100) {
                tickWeight = tickWeight + i;
            }
        }

        return tickWeight;
    }
}
