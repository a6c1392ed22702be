/*
 * Holds one open, high, low and value price point with a timestamp, moved between Android
 * components as a Parcelable and copied through clone; there are no setters. The deprecated
 * single-value constructors set open, high and low all equal to the value. Constructors that take
 * no Date stamp the point with the current time.
 */
package com.cyvovia.game.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class InstrumentValue implements Parcelable, Cloneable, Serializable {
    private double value;
    private double open;
    private double high;
    private double low;
    private Date timestamp;

    @Deprecated
    public InstrumentValue(double value) {
        this.value = value;
        this.open = this.value;
        this.high = this.value;
        this.low = this.value;
        this.timestamp = new Date();
    }

    @Deprecated
    public InstrumentValue(double value, Date timestamp) {
        this.value = value;
        this.open = this.value;
        this.high = this.value;
        this.low = this.value;
        this.timestamp = timestamp;
    }

    /**
     * Arguments come as open, value, high, low, not in the field order, so callers must pass open
     * first.
     */
    public InstrumentValue(double open, double value, double high, double low) {
        this.value = value;
        this.open = open;
        this.high = high;
        this.low = low;
        this.timestamp = new Date();
    }

    public InstrumentValue(double open, double value, double high, double low, Date timestamp) {
        this.value = value;
        this.open = open;
        this.high = high;
        this.low = low;
        this.timestamp = timestamp;
    }

    public Date getTimestamp(){
        return this.timestamp;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getOpen() {
        return open;
    }

    public double getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * timestamp must be non-null here because getTime is called on it; the constructors that take
     * a Date store whatever they are given.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.value);
        dest.writeDouble(this.open);
        dest.writeDouble(this.high);
        dest.writeDouble(this.low);
        dest.writeLong(this.timestamp.getTime());
    }

    /**
     * Reads value, open, high, low in writeToParcel's order, then rebuilds the Date from its
     * millisecond count.
     */
    protected InstrumentValue(Parcel in) {
        this.value = in.readDouble();
        this.open = in.readDouble();
        this.high = in.readDouble();
        this.low = in.readDouble();
        this.timestamp = new Date(in.readLong());
    }


    public static final Creator<InstrumentValue> CREATOR = new Creator<InstrumentValue>() {
        @Override
        public InstrumentValue createFromParcel(Parcel source) {
            return new InstrumentValue(source);
        }

        @Override
        public InstrumentValue[] newArray(int size) {
            return new InstrumentValue[size];
        }
    };

    /**
     * Shallow copy: the clone holds the same Date object as this one.
     */
    @Override
    public InstrumentValue clone() {
        return new InstrumentValue(this.open, this.value, this.high, this.low, this.timestamp);
    }
}
