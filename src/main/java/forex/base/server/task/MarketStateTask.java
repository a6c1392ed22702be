/*
 * Fetches the market state on a background thread and unwraps it from the wrapper's data,
 * returning null when the call fails, has no body or throws.
 */
package forex.base.server.task;

import android.util.Log;

import com.cyvovia.game.models.MarketStateResponse;
import com.cyvovia.game.models.MarketStateResponseWrapper;

import forex.base.server.AppInfo;
import forex.base.server.config.ClientConfig;

import retrofit2.Response;

public class MarketStateTask extends ApiAsyncTask<Void, Integer, MarketStateResponse> {

    public MarketStateTask(String baseUrl, ClientConfig config) {
        super(baseUrl, config);
    }

    @Override
    protected MarketStateResponse doInBackground(Void... voids) {
        MarketStateResponse result = null;
        try {
            Response<MarketStateResponseWrapper> rsp = api.fetchMarketState(AppInfo.token).execute();
            if (rsp.isSuccessful() &&
                    rsp.body() != null) {
                // A null getData() here throws, and the catch logs that and returns the null
                // result.
                return rsp.body().getData().getResponse();
            }
        } catch (Exception ex) {
            Log.e("Market", "Load market state error: " + ex.getLocalizedMessage());
            ex.printStackTrace();
        }
        return result;
    }
}
