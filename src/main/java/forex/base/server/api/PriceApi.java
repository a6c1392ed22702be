/*
 * Declares the price server's HTTP endpoints as a Retrofit interface; the tasks get an
 * implementation from ApiClientFactory and call execute() on the returned Call synchronously
 * inside doInBackground. Every method passes the app token as a query parameter.
 */
package forex.base.server.api;

import com.cyvovia.game.models.InstrumentsDataRequest;
import com.cyvovia.game.models.InstrumentsResponse;
import com.cyvovia.game.models.MarketStateResponseWrapper;
import com.cyvovia.game.models.PairsLastValues;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PriceApi {

    /**
     * The Gson converter serializes the request body and the other arguments become query
     * parameters; count is the candle count CandleLoadTask was given, or 1 from QuoteLoadTask.
     */
    @POST("/v2/quotes/price?")
    Call<InstrumentsResponse> fetchInstruments(@Body InstrumentsDataRequest request,
                                                @Query("token") String token,
                                                @Query("device_uuid") String deviceUuid,
                                                @Query("package") String packageName,
                                                @Query("device") String deviceName,
                                                @Query("version") int version,
                                                @Query("count") int count);

    @GET("/market/state")
    Call<MarketStateResponseWrapper> fetchMarketState(@Query("token") String token);

    @GET("/quotes/lastPrice?")
    Call<PairsLastValues> fetchLastPrices(@Query("token") String token);
}
