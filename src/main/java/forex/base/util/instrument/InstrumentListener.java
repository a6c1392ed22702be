/*
 * Callback that receives a timestamp with the candles of each price update.
 */
package forex.base.util.instrument;

import com.cyvovia.game.models.InstrumentsDataResponse;

import java.util.List;

public interface InstrumentListener {
    void onInstrumentsUpdated(Long timeStamp, List<InstrumentsDataResponse.Candle> candles);
}
