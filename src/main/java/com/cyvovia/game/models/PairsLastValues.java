/*
 * Gson target for a reply holding a success flag and the latest values for each instrument pair.
 * Fields use boxed types, so a key missing from the JSON stays null and callers must check before
 * unboxing. PairEntry holds key, previous value, current value and holiday flag under short JSON
 * keys.
 */
package com.cyvovia.game.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PairsLastValues extends BaseObservable {
    @Expose
    @SerializedName("data")
    private List<PairEntry> data = null;
    @Expose
    @SerializedName("success")
    private Boolean success;

    public List<PairEntry> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<PairEntry> data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public class PairEntry {
        @Expose
        @SerializedName("k")
        private String key;
        @Expose
        @SerializedName("pv")
        private Double previosValue;
        @Expose
        @SerializedName("v")
        private Double value;
        @Expose
        @SerializedName("ha")
        private Boolean holidayActive;

        public String getKey() {
            return key;
        }

        public Double getPreviosValue() {
            return previosValue;
        }

        public Double getValue() {
            return value;
        }

        /**
         * Returns the boxed flag unchanged; it is null when "ha" was absent.
         */
        public Boolean isHolidayActive() {
            return holidayActive;
        }
    }
}
