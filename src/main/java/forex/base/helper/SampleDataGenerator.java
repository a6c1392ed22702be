/*
 * Produces fixed demo data: a candle series shaped by a built-in table of change factors around a
 * given price, sample prices looked up by index, and fifteen canned trades built from the supplied
 * pairs. The series and the trades do not depend on any randomness; only getRandomPrice uses
 * Random.
 */
package forex.base.helper;

import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class SampleDataGenerator {

    /**
     * Holds 56 change factors, used in reverse order, so the last entry drives the first candle.
     */
    private final static double[] sampleChanges = new double[]{ 5.9, 5.4, 6.5, 6.0, 8.1, 9.1, 7.7, 6.1, 6.8, 6.8, 6.0, 6.1, 4.4, 4.9, 4.8, 2.7, 2.2, 2.2, 1.8, 2.9, 2.4, 2.7, 0.3, 0.9, 1.2,
            0.2, 2.1, 0.6, 1.2, 0.8, 1.5, 2.0, 0.9, 1.9, 1.2, 1.8, 2.8, 1.9, 1.0, 2.1, 1.5, 1.8, 0.8, 2.8, 2.5, 4.6, 4.9, 4.7, 4.0, 5.1,
            4.5, 5.5, 5.1, 3.6, 3.9, 3.8 };

    public static ArrayList<InstrumentValue> generateSeries(boolean includeFuture, double lastPrice, long historySpanMins){

        ArrayList<InstrumentValue> items = new ArrayList<>();

        fillSeries(items, includeFuture, lastPrice, historySpanMins);

        return items;
    }

    private static void fillSeries(List<InstrumentValue> items, boolean futureEnabled, double currentPrice, long historySpanMins) {

        double changeFactor;
        ArrayList<Double> changes = new ArrayList<>();

        for(double val : sampleChanges){
            changes.add(val);
        }

        Collections.reverse(changes);

        // Each candle opens at the previous candle's value, and the first one opens at
        // currentPrice, which chains the series together.
        for(double change : (ArrayList<Double>)changes){

            changeFactor = change;
            items.add(makeValue(currentPrice, items.isEmpty() ? currentPrice : items.get(items.size()-1).getValue(), changeFactor, historySpanMins));
        }
        if(futureEnabled){
            // Fifteen more candles with a fixed factor of 5.9 bring the 56 history candles up to
            // 71.
            for(int i=0; i< 15; i++)
                items.add( makeValue(currentPrice, items.isEmpty() ? currentPrice : items.get(items.size()-1).getValue(), 5.9, historySpanMins) );
        }
    }

    private static InstrumentValue makeValue(double currentPrice, double prevPrice, double changeFactor, long historySpanMins){

        // The change is scaled down by historySpanMins, which must not be zero, and close is
        // always measured from currentPrice. With price 100, span 10 and factor 3.8 (the first
        // factor after reversal), close is 100.38, high is max(open, 100.38) + 0.043 and low is
        // min(open, 100.38) - 0.037.
        double changePct = changeFactor / historySpanMins;
        double openPrice = prevPrice;
        double closePrice = currentPrice + changePct;
        double maxPrice = Math.max(openPrice, closePrice) + (0.43 / historySpanMins);
        double minPrice = Math.min(openPrice, closePrice) - (0.37 / historySpanMins);

        return new InstrumentValue(openPrice, closePrice, maxPrice, minPrice);
    }

    public static double getSamplePrice(int idx){

        double[] prices = new double[]{ 299.85, 1027.86, 910.84, 704.87, 520.16, 1026.14 };
        // An index past the end returns the last price; a negative index throws.
        return prices[Math.min(idx, prices.length - 1)];
    }

    public static double getRandomPrice(){

        double[] prices = new double[]{ 1229.85, 1027.86, 910.84, 704.87, 520.16, 1026.14 };

        Random rand = new Random();

        return prices[rand.nextInt(prices.length - 1)];
    }

    public static List<TradeInfo> generateTrades(List<TradingPair> pairs){

        List<TradeInfo> items = new ArrayList<>();
        double[] profits = new double[]{ 520.85, 215.00, 462.86, 304.00, -156.00, 856.16, 224.00, -98.87, 1229.85, 1027.86, 910.84, 704.87, 1026.14, 520.16, 675.90 };

        // pairs must hold at least 15 entries, or get(i) throws.
        for(int i=0; i < 15;i++){
            TradeInfo trade = new TradeInfo();
            TradingPair pair = pairs.get(i);
            trade.openPrice = 1.45999;
            // Only entries 3 and 7 are short trades.
            trade.type = (i == 3 || i == 7) ? TradeDirection.SHORT : TradeDirection.LONG;
            trade.startDate = new Date();
            trade.endDate = new Date();
            trade.profitValue = profits[i];
            trade.currentPrice = 1.45999;
            trade.title = pair.getTitle();
            // Only the two negative profits (entries 4 and 7) leave their trades open.
            trade.closed = profits[i] > 0;
            trade.setDuration(pair.getId());
            items.add(trade);
        }
        return items;
    }
}
