/*
 * Fetches the latest pair prices with the shared token on a background thread, takes nothing from
 * its execute() arguments, and hands the parsed body to onPostExecute.
 */
package forex.base.server.task;

import com.cyvovia.game.models.LinkedListHolder;
import com.cyvovia.game.models.PairsLastValues;

import forex.base.server.AppInfo;
import forex.base.server.config.ClientConfig;

import retrofit2.Response;

public class LastPricesTask extends ApiAsyncTask<LinkedListHolder, Integer, PairsLastValues> {

    public LastPricesTask(String baseUrl, ClientConfig config) {
        super(baseUrl, config);
    }

    @Override
    protected PairsLastValues doInBackground(LinkedListHolder... linkedLists) {
        try {
            Response<PairsLastValues> rspr = api.fetchLastPrices(AppInfo.token).execute();

            // A 2xx response is returned as is, even when its body is null; errors and exceptions
            // give null.
            if (rspr.isSuccessful()) {
                return rspr.body();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return null;
    }
}
