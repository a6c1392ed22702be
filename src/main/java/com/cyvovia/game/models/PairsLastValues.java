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

    /**
     * This is an inner class, not a static one, so Gson needs to build it through the outer
     * instance. All its fields are boxed and may be null when a key is absent.
     */
    public class PairEntry {
        @Expose
        @SerializedName("k")
        private String key;
        @Expose
        @SerializedName("pv")
        private Double pairValue;
        @Expose
        @SerializedName("v")
        private Double volume;
        @Expose
        @SerializedName("ha")
        private Boolean hasAlert;

        public String getKey() {
            return key;
        }

        public Double getPairValue() {
            return pairValue;
        }

        public Double getVolume() {
            return volume;
        }

        public Boolean getHasAlert() {
            return hasAlert;
        }
    }
}
