package forex.base.server.api;

import com.cyvovia.game.models.NamedCount;

import forex.base.server.config.ClientConfig;

import java.util.concurrent.TimeUnit;

import app.network.d0;

import r.u;

public class ApiClientFactory {

    /**
     * Builds the client from the config's NamedCount, which the builder currently ignores; only
     * baseUrl and the fixed timeouts shape the client.
     */
    private static PriceApi createService(String baseUrl, ClientConfig config) {
        return createRetrofitBuilder(baseUrl, config.getNamedCount()).a().a(PriceApi.class);
    }

    public static PriceApi createPriceApi(String baseUrl, ClientConfig config) {
        PriceApi api = createService(baseUrl, config);
        return api;
    }

    /**
     * Every client gets connect, read and write timeouts of five seconds each, so a stalled call
     * fails within a few seconds instead of hanging a background task.
     */
    private static u.b createRetrofitBuilder(String baseUrl, NamedCount namedCount) {
        u.b retrofitBuilder = new u.b();

        d0.b httpClient = new d0.b();
        httpClient.b(5L, TimeUnit.SECONDS);
        httpClient.c(5L, TimeUnit.SECONDS);
        httpClient.d(5L, TimeUnit.SECONDS);
        retrofitBuilder.a(httpClient.a());
        retrofitBuilder.a(baseUrl);
        // Registers the response converter; without it the typed response bodies below could not
        // be parsed.
        retrofitBuilder.a(r.z.a.a.a());
        return retrofitBuilder;
    }

    /**
     * Same client as the ClientConfig overload, for callers that hold only a NamedCount.
     */
    public static PriceApi createPriceApi(String baseUrl, NamedCount namedCount) {
        PriceApi api = createRetrofitBuilder(baseUrl, namedCount).a().a(PriceApi.class);
        return api;
    }
}
