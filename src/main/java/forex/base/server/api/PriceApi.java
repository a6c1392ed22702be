package forex.base.server.api;

import com.cyvovia.game.models.InstrumentsDataRequest;
import com.cyvovia.game.models.InstrumentsResponse;
import com.cyvovia.game.models.MarketStateResponseWrapper;
import com.cyvovia.game.models.PairsLastValues;

import r.a0.e_2;
import r.a0.l_2;
import r.a0.q_2;
import r.d_2;

/**
 * Every call passes the session token as a query parameter; the paths are resolved against the
 * base URL given to the factory.
 */
public interface PriceApi {

    /**
     * POSTs the request body and identifies the caller by device id, package, device name and app
     * version; count sets how many items are asked for.
     */
    @l_2("/v2/quotes/price?")
    d_2<InstrumentsResponse> fetchInstruments(@r.a0.a InstrumentsDataRequest request,
                                                @q_2("token") String token,
                                                @q_2("device_uuid") String deviceUuid,
                                                @q_2("package") String packageName,
                                                @q_2("device") String deviceName,
                                                @q_2("version") int version,
                                                @q_2("count") int count);

    /**
     * Plain GET returning the wrapped market state, keyed by token only.
     */
    @e_2("/market/state")
    d_2<MarketStateResponseWrapper> fetchMarketState(@q_2("token") String token);

    @e_2("/quotes/lastPrice?")
    d_2<PairsLastValues> fetchLastPrices(@q_2("token") String token);
}
