package forex.base.server;

import android.content.Context;

import com.cyvovia.game.models.ChartSelection;
import com.cyvovia.game.models.InstrumentsDataRequest;
import com.cyvovia.game.models.InstrumentsDataResponse;
import com.cyvovia.game.models.MarketStateResponse;
import com.cyvovia.game.models.PairsLastValues;
import com.cyvovia.game.settings.Config;

import java.util.ArrayList;

import forex.base.server.config.ClientConfig;
import forex.base.server.task.CandleLoadTask;
import forex.base.server.task.LastPricesTask;
import forex.base.server.task.MarketStateTask;

/**
 * The price server as the app uses it: candles, market state and last prices, each loaded by its
 * task from the quotes server URL of the config (SERVER_QUOTES). Blocks until the task is done, so
 * callers run it off the main thread.
 */
public class DataService {
    private final Context context;
    private final Config config;
    private final ClientConfig clientConfig;

    public DataService(Context context, Config config, ClientConfig clientConfig) {
        this.context = context;
        this.config = config;
        this.clientConfig = clientConfig;
    }

    /**
     * Candles of every selected pair and interval, count per series; null on any failure.
     */
    public InstrumentsDataResponse fetchInstruments(ArrayList<ChartSelection> selections, int count) {
        // get() blocks the calling thread until the task ends; any failure, including interruption
        // or cancellation, ends in null.
        try {
            return new CandleLoadTask(context, config.server_params.url, count, clientConfig)
                    .execute(new InstrumentsDataRequest(selections)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns null: the holder carries either the value, or the error and a message.
     */
    public ResultHolder<MarketStateResponse> fetchMarketState() {
        ResultHolder<MarketStateResponse> result = new ResultHolder<>();
        try {
            result.setValue(new MarketStateTask(config.server_params.url, clientConfig).execute().get());
        } catch (Exception e) {
            result.setError(e);
        }
        // Checked after the catch, so a task that returns null without throwing also gets the
        // message, with no error set.
        if (result.getValue() == null) {
            result.setMessage("Market state not loaded");
        }
        return result;
    }

    /**
     * Last bid and ask of every pair the server quotes; null on any failure.
     */
    public PairsLastValues fetchValues() {
        // Same blocking get as fetchInstruments, against the same server url and client config.
        try {
            return new LastPricesTask(config.server_params.url, clientConfig).execute().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
