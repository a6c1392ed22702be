/*
 * Fetches one quote snapshot without the shared ApiAsyncTask client: each instance builds its own
 * PriceApi through the NamedCount overload and captures the package, version and device UUID in
 * the constructor. doInBackground sends a fixed request with a count of 1 and returns the response
 * data, or null on failure.
 */
package forex.base.server.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.cyvovia.game.models.InstrumentsDataRequest;
import com.cyvovia.game.models.InstrumentsDataResponse;
import com.cyvovia.game.models.InstrumentsResponse;
import com.cyvovia.game.models.NamedCount;

import com.google.gson.JsonObject;

import forex.base.server.AppInfo;
import forex.base.server.api.ApiClientFactory;
import forex.base.server.api.PriceApi;

import retrofit2.Response;

public class QuoteLoadTask extends AsyncTask<Void, Integer, InstrumentsDataResponse> {
    private PriceApi api;
    private String deviceUuid;
    private String packageName;
    private int version;

    public QuoteLoadTask(Context context, String baseUrl, NamedCount namedTools) {
        packageName = context.getApplicationContext().getPackageName();
        version = AppInfo.getVersion(context);
        // This is a new client for each task, separate from the static one that the ApiAsyncTask
        // subclasses share.
        api = ApiClientFactory.createPriceApi(baseUrl, namedTools);
        deviceUuid = AppInfo.getDeviceUuid(context);
    }

    @Override
    protected InstrumentsDataResponse doInBackground(Void... voids) {
        try {
            InstrumentsDataRequest req = new InstrumentsDataRequest(buildRequest());
            Response<InstrumentsResponse> rspr = api.fetchInstruments(req,
                    AppInfo.token,
                    deviceUuid,
                    packageName,
                    Build.DEVICE,
                    version,
                    1)
                    .execute();

            // Unlike CandleLoadTask, this does not check the body's own success flag, so the data
            // is returned whenever a body arrives.
            if (rspr.isSuccessful() && rspr.body() != null) {
                return rspr.body().getData();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return null;
    }

    private JsonObject buildRequest() {
        // The request holds one entry, EURUSD mapped to 5.
        JsonObject instr = new JsonObject();
        instr.addProperty("EURUSD", 5);
        return instr;
    }
}
