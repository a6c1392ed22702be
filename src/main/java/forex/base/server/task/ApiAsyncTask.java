/*
 * Gives every server task one shared PriceApi, stored statically and built on first construction
 * or whenever a task names a different base URL, which replaces the client for all subclasses.
 */
package forex.base.server.task;

import android.os.AsyncTask;

import forex.base.server.api.ApiClientFactory;
import forex.base.server.api.PriceApi;
import forex.base.server.config.ClientConfig;

public abstract class ApiAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    protected static String baseUrl;
    protected static PriceApi api;

    public ApiAsyncTask(String url, ClientConfig config) {
        super();

        if (api != null && (baseUrl == null || baseUrl.equals(url))) {
            return;
        }
        baseUrl = url;
        api = ApiClientFactory.createPriceApi(baseUrl, config);
    }
}
