/*
 * Formats amounts as dollar strings with space grouping and comma decimals, and formats time spans
 * as compact strings built from localized short unit labels. Each number format is built on first
 * use and cached in a static field, so later calls reuse it.
 */
package forex.base.helper;

import android.content.Context;

import app.res.StringResources;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.Period;
import org.joda.time.PeriodType;

public class MoneyFormat {

    private static NumberFormat priceFormat ;
    private static NumberFormat positiveFormat;
    private static NumberFormat negativeFormat;
    private static NumberFormat wholeFormat;

    static {
        new HashMap<>();
    }

    public MoneyFormat(){
    }

    public static String formatMoney(Double money) {

        // Both formats are built together, and the locale direction is read only on this first
        // call, so a later locale change has no effect.
        if(positiveFormat == null && negativeFormat == null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            symbols.setDecimalSeparator(',');

            if(DeviceUtils.isDefaultLocaleRtl()) {
                // In right-to-left locales the dollar sign goes after the number.
                positiveFormat = new DecimalFormat("#,###.00 $", symbols);
                negativeFormat = new DecimalFormat("#,###.00 $-", symbols);
            }
            else{
                positiveFormat = new DecimalFormat("$ #,###.00", symbols);
                negativeFormat = new DecimalFormat("$ #,###.00", symbols);
            }
        }

        NumberFormat format = (money >= 0) ? positiveFormat : negativeFormat;

        return format.format(money);
    }

    public static String formatPrice(Double price) {

        if(priceFormat == null) {

            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            symbols.setDecimalSeparator(',');

            // 1234.5 becomes "$ 1 234,50"; for a negative value DecimalFormat adds a leading minus
            // before the prefix.
            priceFormat = new DecimalFormat("$ #,###.00", symbols);
        }
        return priceFormat.format(price);
    }

    public static String formatWhole(Double money) {

        if(wholeFormat == null) {

            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            symbols.setDecimalSeparator(',');

            // There are no fraction digits, so 1234.6 becomes "$ 1 235" under DecimalFormat's
            // default half-even rounding.
            wholeFormat = new DecimalFormat("$ #,###", symbols);
        }
        return wholeFormat.format(money);
    }

    // shows at most the two largest non-zero units
    public static String formatDuration(Context context, Date start, Date end){

        Period duration = new Period(end.getTime() - start.getTime());

        StringBuilder result = new StringBuilder();
        // dayTime keeps whole days instead of folding them into weeks or months, so a 40-day span
        // shows 40 days.
        Period time = duration.normalizedStandard(PeriodType.dayTime());

        int rank = 0;

        // Days and hours are not limited by rank, so for 1 day, 1 hour, 1 minute and 1 second
        // (90061000 ms) the result is "01", the day label, " 01", the hour label and a space, and
        // minutes and seconds are dropped.
        if(time.getDays() > 0){
            result.append(String.format("%02d", time.getDays()) + context.getString(StringResources.day_short) + " ");
            rank++;
        }

        if(time.getHours() > 0){
            result.append(String.format("%02d", time.getHours()) + context.getString(StringResources.hour_short) + " ");
            rank++;
        }

        if(time.getMinutes() > 0 && rank < 2){
            result.append(String.format("%02d", time.getMinutes()) + context.getString(StringResources.minute_short) + " ");
            rank++;
        }
        if(time.getSeconds() > 0 && rank < 2){
            result.append(String.format("%02d", time.getSeconds()) + context.getString(StringResources.second_short));
        }
        // A zero or negative span gives an empty string; the output ends with a space unless
        // seconds were the last unit added.
        return result.toString();
    }
}
