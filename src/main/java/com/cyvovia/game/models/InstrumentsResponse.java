package com.cyvovia.game.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response envelope; data may be absent when success is false.
 */
public class InstrumentsResponse {
    @SerializedName("data")
    private InstrumentsDataResponse data;

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public InstrumentsDataResponse getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
