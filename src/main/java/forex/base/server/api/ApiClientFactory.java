/*
 * Builds Retrofit clients for PriceApi. Both public factory methods end in createRetrofitBuilder,
 * which wires an OkHttp client with 5-second connect, read and write timeouts, the given base URL
 * and a Gson converter, and then Retrofit generates the interface implementation. Each call builds
 * a new OkHttpClient and Retrofit instance, so ApiAsyncTask keeps the result in a static field to
 * reuse it.
 */
package forex.base.server.api;

import com.cyvovia.game.models.NamedCount;

import forex.base.server.config.ClientConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory {

    private static PriceApi createService(String baseUrl, ClientConfig config) {
        return createRetrofitBuilder(baseUrl, config.getNamedCount()).build().create(PriceApi.class);
    }

    public static PriceApi createPriceApi(String baseUrl, ClientConfig config) {
        return createService(baseUrl, config);
    }

    private static Retrofit.Builder createRetrofitBuilder(String baseUrl, NamedCount namedCount) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Each phase is capped at 5 seconds, so a stalled call fails with an exception, which the
        // tasks catch and turn into a null result.
        httpClient.connectTimeout(5L, TimeUnit.SECONDS);
        httpClient.readTimeout(5L, TimeUnit.SECONDS);
        httpClient.writeTimeout(5L, TimeUnit.SECONDS);
        retrofitBuilder.client(httpClient.build());
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        return retrofitBuilder;
    }

    public static PriceApi createPriceApi(String baseUrl, NamedCount namedCount) {
        return createRetrofitBuilder(baseUrl, namedCount).build().create(PriceApi.class);
    }
}
