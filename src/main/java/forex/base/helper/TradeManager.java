/*
 * Sends price-series responses to the charts of a shared workspace and updates each chart's data
 * on the handler's thread. For a chart with an open trade it also reprices the trade, moves the
 * account balance by the change in profit, and saves the trade. Data goes from dispatchResponse to
 * processInstrument, then to deliverValues and updateTradeResult. The first non-empty batch also
 * sends a one-time local broadcast.
 */
package forex.base.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartSelection;
import com.cyvovia.game.models.GameStatus;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.InstrumentsDataResponse;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;

import forex.base.models.MarketState;
import forex.base.util.instrument.InstrumentDataDispatcher;

import app.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class TradeManager {

    /**
     * Guards the read-modify-write of the account balance in adjustBalance.
     */
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Handler() binds to the Looper of the thread that constructs this object, so chart updates
     * run on that thread, and that thread needs a Looper.
     */
    private Handler handler = new Handler();
    /**
     * Set once and never cleared, so GAME_READY is sent at most once per instance.
     */
    private boolean gameReadySent = false;

    protected Workspace gameData;

    protected InstrumentDataDispatcher valueSource;

    protected AppDatabase tradeDao;
    protected Context context;

    public TradeManager(Context context, AppDatabase tradeDao, Workspace gameData, InstrumentDataDispatcher valueSource) {
        this.context = context;
        this.tradeDao = tradeDao;
        PreferenceManager.getDefaultSharedPreferences(this.context);
        this.gameData = gameData;
        this.valueSource = valueSource;
    }

    /**
     * Builds one selection for each distinct pair of interval id and pair id among the workspace
     * charts, keeping the order of first occurrence.
     */
    public ArrayList<ChartSelection> buildUniqueInstruments(List<TradingPair> instruments) {
        ArrayList<ChartSelection> requested = new ArrayList<>();
        for (ChartModel chartModel : gameData.getCharts()) {
            ChartSelection requestInfo = new ChartSelection();
            requestInfo.setInterval(chartModel.getInterval());
            requestInfo.setPair(chartModel.getPair());
            boolean exists = false;
            for (ChartSelection requestInfo1 : requested) {
                if (requestInfo1.getInterval().getId() == requestInfo.getInterval().getId() && requestInfo1.getPair().getId() == requestInfo.getPair().getId()) {
                    exists = true;
                    break;
                }
            }
            if (!exists)
                requested.add(requestInfo);
        }
        return requested;
    }

    public void dispatchResponse(InstrumentsDataResponse response, boolean isOpenWeekendTrading, long historyHoursBack) {

        for (int i = 0; i < gameData.getCharts().size(); i++) {
            ChartModel chartModel = gameData.getCharts().get(i);

            // Each chart takes the first series whose symbol and interval both match; for example,
            // a 60-second series matches a chart whose interval duration is 60000 ms. A chart with
            // no match is left unchanged.
            for (InstrumentsDataResponse.PriceSeries series : response.getV()) {
                if (chartModel.getPair().getSymbol().equals(series.getInstrument())) {

                    // the response interval is given in seconds
                    if (chartModel.getInterval().getDuration() == series.getInterval() * 1000L) {
                        processInstrument(i, chartModel, series, isOpenWeekendTrading);

                        break;
                    }
                }
            }
        }
    }

    protected void processInstrument(int i, ChartModel chartModel,
                                     InstrumentsDataResponse.PriceSeries series,
                                     boolean isOpenWeekendTrading) {

        ArrayList<InstrumentValue> instrumData;

        if (chartModel.getTrade() != null) {
            // A chart that has a trade uses the variant keyed by the trade's id.
            instrumData = valueSource.getInstrumentsNotifying(chartModel.getTrade().id, series);
        } else {
            instrumData = valueSource.getInstruments(series);
        }

        deliverValues(chartModel, instrumData, series, isOpenWeekendTrading);

        // The first element's value is taken as the trade's latest price; an empty batch leaves
        // the trade unchanged.
        if (chartModel.getTrade() != null && instrumData.size() > 0) {
            updateTradeResult(chartModel, instrumData.get(0).getValue());
        }
    }

    protected void deliverValues(ChartModel chartModel,
                                 ArrayList<InstrumentValue> instrumCursor, InstrumentsDataResponse.PriceSeries series, boolean isOpenWeekendTrading){

        // This runs on the calling thread before the post, so the broadcast can go out before the
        // chart is updated.
        markGameReady(instrumCursor);
        // The chart is set later on the handler's thread, using the list and series captured here.
        handler.post( () -> {
            InstrumentData instrumData = new InstrumentData(instrumCursor, GameStatus.Active, series.isHolidayActive(), isOpenWeekendTrading);
            chartModel.setInstrumData(instrumData);
        });
    }

    private void markGameReady(ArrayList<InstrumentValue> values){
        if (!gameReadySent && values != null && !values.isEmpty()) {
            gameReadySent = true;

            Intent intent = new Intent("GAME_READY");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    protected void adjustBalance(double amount) {
        // A zero change skips the lock entirely.
        if (amount != 0) {
            lock.lock();
            try {
                gameData.getAccount().setBalance(gameData.getAccount().getBalance() + amount);
            } finally {
                lock.unlock();
            }
        }
    }

    protected void updateTradeResult(ChartModel chartModel, double price) {

        // The trade is repriced while the market is open; when the market is closed, only if the
        // chart reports ready.
        if (!MarketState.INSTANCE.isClosed() || chartModel.isReady()) {
            TradeInfo trade = chartModel.getTrade();
            // Profit is read before the new price is set, so when profit goes from 10 to 12 the
            // balance rises by 2, not by 12.
            double prevProfit = trade.getProfit();
            trade.setCurrentPrice(price);
            adjustBalance(trade.getProfit() - prevProfit);
            tradeDao.updateTradeEndCost(trade);
        }
    }
}
