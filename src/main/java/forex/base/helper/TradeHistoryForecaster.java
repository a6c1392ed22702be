/*
 * Estimates the next week's profit. It groups stored trades by week-year and week, sums the profit
 * for each week, and extrapolates one step ahead with a Lagrange polynomial through those totals.
 * The cursor is read once and closed before the calculation runs.
 */
package forex.base.helper;

import android.database.Cursor;

import com.cyvovia.game.models.TradeInfo;

import app.database.AppDatabase;
import app.database.TradeQueries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TradeHistoryForecaster {

    /**
     * Trades in the same week produce the same key, so they add into one map entry.
     */
    private static DateTimeFormatter weekFormat = DateTimeFormat.forPattern("xxxx-ww");

    public static float extrapolateTrend(int points, AppDatabase tradeDao){
        return lagrangeInterpolate(collectWeeklyTotals(points, tradeDao));
    }

    private static List<Double> collectWeeklyTotals(int count, AppDatabase tradeDao){

        Cursor cursor = tradeDao.getTradesCursor();

        int len = 0;

        Map<String, Double> weeklyTotals = new LinkedHashMap<>();
        String currentWeek = "";

        while (cursor.moveToNext()) {
            TradeInfo info = TradeQueries.readTradeInfo(cursor);
            String week = weekFormat.print(info.getEndDate().getTime());
            // len counts trades whose week equals the week of the trade before; once len exceeds
            // count the loop stops and that trade's profit is not added.
            if(currentWeek.equals(week))
                len ++;
            currentWeek = week;

            if (len > count)
                break;

            Double total = weeklyTotals.get(currentWeek);
            // A week not yet in the map starts at 0 before this trade's profit is added.
            total = total == null ? 0D : total;
            weeklyTotals.put(currentWeek, total + info.getProfit());
        }

        cursor.close();

        List<Double> totals = new LinkedList<>();

        totals.addAll(weeklyTotals.values());
        // Weeks are kept in the order they first appear in the cursor, so after reversing, the
        // last week seen sits at index 0.
        Collections.reverse(totals);

        return totals;
    }

    // Lagrange polynomial through (i, points[i]), evaluated at the next point, points.size()
    private static float lagrangeInterpolate(List<Double> points){

        double val = 0;
        // Evaluation point is size. With two totals 1 and 3 at x = 0, 1 it is evaluated at x = 2,
        // giving 5. An empty list returns 0.
        int up_limit = points.size();

        for(int i = 0; i < points.size(); i++){

            double basis = 1;

            for(int k=0;k < points.size();k++){
                if(k ==i) continue;

                // Computes the Lagrange basis for node i at up_limit; the nodes are distinct
                // integers, so i - k is never zero.
                basis *= (double) (up_limit-k)/(i-k);
            }
            val += basis*points.get(i);
        }
        return (float)val;
    }
}
