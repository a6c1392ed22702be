/*
 * Loads candle data in the background. The constructor captures the package name, app version,
 * device UUID and candle count, and doInBackground sends the first request argument to
 * fetchInstruments with those values, the shared token and the device name. It returns the
 * response's data only when the HTTP call succeeded, a body arrived and the body reports success;
 * every other outcome gives onPostExecute null.
 */
package forex.base.server.task;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.cyvovia.game.models.InstrumentsDataRequest;
import com.cyvovia.game.models.InstrumentsDataResponse;
import com.cyvovia.game.models.InstrumentsResponse;

import forex.base.server.AppInfo;
import forex.base.server.config.ClientConfig;

import retrofit2.Response;

public class CandleLoadTask extends ApiAsyncTask<InstrumentsDataRequest, Integer, InstrumentsDataResponse> {
    private String packageName;
    private String deviceUuid;
    private int version;
    private int count;

    public CandleLoadTask(Context context, String baseUrl, int candleCount, ClientConfig config) {
        super(baseUrl, config);
        packageName = context.getApplicationContext().getPackageName();
        version = AppInfo.getVersion(context);
        deviceUuid = AppInfo.getDeviceUuid(context);
        this.count = candleCount;
    }

    @Override
    protected InstrumentsDataResponse doInBackground(InstrumentsDataRequest... reqs) {
        try {
            // Calling execute() with no arguments makes this index throw, and the catch below
            // turns that into a null result.
            InstrumentsDataRequest req = reqs[0];
            Response<InstrumentsResponse> rspr = api.fetchInstruments(req,
                    AppInfo.token,
                    deviceUuid,
                    packageName,
                    Build.DEVICE,
                    version,
                    this.count)
                    .execute();

            if (rspr.isSuccessful() &&
                    rspr.body() != null &&
                    rspr.body().isSuccess()) {
                Log.d("REQU", rspr.body().getData().getV().size() + "");
                return rspr.body().getData();
            } else {
                // An HTTP error without a parsed body logs nothing.
                if (rspr.body() != null) {
                    Log.e("CandleRequest", "Error loading candle data: " + rspr.body().getMessage());
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return null;
    }
}
