/*
 * Gson target for a price-data reply: "h" maps to a completion flag and "v" to a list of
 * per-instrument series. Each PriceSeries holds its candles, interval and holiday flag, and can
 * build a list of close prices from them. Candle keeps open, close, high and low under one-letter
 * keys.
 */
package com.cyvovia.game.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InstrumentsDataResponse {
    @SerializedName("h")
    private boolean complete;
    @SerializedName("v")
    private List<PriceSeries> series;

    public List<PriceSeries> getV() {
        return series;
    }

    public boolean isH() {
        return complete;
    }

    public void setH(boolean complete) {
        this.complete = complete;
    }

    public void setV(List<PriceSeries> series) {
        this.series = series;
    }

    public static class PriceSeries {
        @SerializedName("instrument")
        private String instrument;
        @SerializedName("values")
        private List<Candle> values;
        @SerializedName("interval")
        private int interval;
        @SerializedName("holidayActive")
        private boolean holidayActive;
        /**
         * Starts null and is built by the first getCloseValues call.
         */
        private List<Double> cachedCloses;

        public List<Candle> getValues() {
            return values;
        }

        public String getInstrument() {
            return instrument;
        }

        public int getInterval() {
            return this.interval;
        }

        /**
         * Built once from values on the first call and reused after that, so later candle edits
         * such as setClose do not show up in it. Closes 1.1, 1.2 and 1.3 give [1.1, 1.2, 1.3].
         * values must be non-null by the first call.
         */
        public List<Double> getCloseValues() {
            if(cachedCloses == null) {
                cachedCloses = new ArrayList<>();
                for (Candle v : values) {
                    cachedCloses.add(v.close);
                }
            }
            return cachedCloses;
        }

        public boolean isHolidayActive() {
            return holidayActive;
        }
    }

    public static class Candle {
        public Candle(){}
        public Candle(double open, double close, double high, double low){
            this.open = open;
            this.close = close;
            this.high = high;
            this.low = low;
        }
        @SerializedName("o")
        private double open;
        @SerializedName("c")
        private double close;
        /**
         * Here "h" means high, unlike the top-level "h", which is the completion flag.
         */
        @SerializedName("h")
        private double high;
        @SerializedName("l")
        private double low;

       public double getHigh() {
           return this.high;
       }

       public double getLow() {
           return low;
       }

       public double getOpen() {
           return open;
       }

       public void setClose(double value) {
           this.close = value;
       }

       public double getClose() {
           return this.close;
       }

       public String toString() {
           return "o: "+this.open+", c: "+this.close+", h: "+this.high+", l: "+this.low;
       }
    }
}
