/*
 * Turns a price series into a list of instrument values and, when given a real timestamp, first
 * passes the raw candles to every registered listener. Listeners are kept in a hash set, so adding
 * one twice has no extra effect and the call order is not fixed.
 */
package forex.base.util.instrument;

import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.InstrumentsDataResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InstrumentDataDispatcher {

    private Set<InstrumentListener> listeners;

    public InstrumentDataDispatcher() {
        this.listeners = new HashSet<>();
    }

    public void addListener(InstrumentListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InstrumentListener listener) {
        listeners.remove(listener);
    }

    public ArrayList<InstrumentValue> getInstruments(InstrumentsDataResponse.PriceSeries candles) {
        return getInstrumentsNotifying(-1L, candles);
    }

    public ArrayList<InstrumentValue> getInstrumentsNotifying(long timeStamp, InstrumentsDataResponse.PriceSeries candles) {
        ArrayList<InstrumentValue> videoList = new ArrayList<>();
        // Listeners get the candles before the returned list is built.
        notifyListeners(timeStamp, candles.getValues());
        addInstruments(videoList, candles.getValues());
        return videoList;
    }

    // a timestamp of -1 means no listener is notified
    private void notifyListeners(long timeStamp, List<InstrumentsDataResponse.Candle> candles) {
        if (timeStamp != -1L) {
            for (InstrumentListener listener : listeners) {
                listener.onInstrumentsUpdated(timeStamp, candles);
            }
        }
    }

    private void addInstruments(List<InstrumentValue> instruments, List<InstrumentsDataResponse.Candle> candles) {

        for (InstrumentsDataResponse.Candle candle : candles) {
            // Inserting at index 0 reverses the order: candles a, b, c give values for c, b, a.
            instruments.add(0, new InstrumentValue(
                    candle.getOpen(), candle.getClose(), candle.getHigh(), candle.getLow()));
        }
    }
}
