/*
 * Tracks one trade for data-binding views: its direction, prices, amount, quantity, dates and
 * running profit. Price updates go through setCurrentPrice, which recomputes profit and the closed
 * flag from the direction and notifies observers; setQuantity does the same recomputation. Three
 * constructors fill different subsets of fields, and only the third sets quantity, to 10000.
 * Trades compare equal by id alone, and Parcel support writes every field in a fixed order.
 */
package com.cyvovia.game.models;

import app.res.BR;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.util.Date;

public class TradeInfo extends BaseObservable implements Parcelable {
    public Date startDate;
    public Date endDate;
    public String title;
    public TradeDirection type;
    public double amount;
    public double openPrice;
    public double currentPrice;
    public boolean closed;
    public double profitValue;
    public long id;
    /**
     * Private; outside code changes it through setQuantity, which recomputes profit, or
     * setQuantityOnly, which does not.
     */
    private long quantity;
    public long duration;
    public double margin;

    public TradeInfo() {}

    /**
     * closed becomes true when the price has moved in the trade's favour: above openPrice for
     * LONG, below it for any other direction, including null. Profit is that move times quantity
     * times amount. For example, LONG with open 1.10, current 1.12, quantity 10000 and amount 2
     * gives 0.02*10000*2 = 400; any other direction at the same prices gives -400.
     */
    private void recalculateProfit() {
        setClosed(type == TradeDirection.LONG ? currentPrice > openPrice :  currentPrice < openPrice);
        double coef = type == TradeDirection.LONG ? (currentPrice - openPrice) : (openPrice - currentPrice);
        setProfit(coef * quantity * amount);
    }

    public void setMargin(double value) {
        margin = value;
        notifyPropertyChanged(BR.margin);
    }
    public void setQuantity(long value) {
        quantity = value;
        recalculateProfit();
        notifyPropertyChanged(BR.quantity);
    }
    /**
     * Unlike setQuantity, leaves profitValue and observers untouched.
     */
    public void setQuantityOnly(long value) {
        quantity = value;
    }
    /**
     * Sends no notification, so bound views do not refresh on this change.
     */
    public void setDuration(long value) {
        duration = value;
    }

    /**
     * Two TradeInfo objects with the same id are equal whatever their prices or state, so trades
     * from the second constructor, whose id stays 0, are equal to one another until an id is
     * assigned.
     */
    @Override
    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof TradeInfo) {
            TradeInfo info = (TradeInfo) o;
            eq = id == info.id;
        } else {
            eq = super.equals(o);
        }
        return eq;
    }

    public double getMargin() {
        return margin;
    }

    public long getId() {
        return id;
    }

    /**
     * Turns "_" into "/", so "EUR_USD" becomes "EUR/USD"; returns null for a null or empty title.
     */
    public String getTitle() {
        String result = null;
        if (!TextUtils.isEmpty(title)) {
            result = title.replace("_", "/");
        }
        return result;
    }

    public TradeDirection getType() {
        return type;
    }

    public long getTradeId() {
        return id;
    }

    /**
     * quantity stays 0 here, so any profit recomputed before setQuantity is called comes out as 0.
     */
    public TradeInfo(Long id,
                     TradeDirection type, double profitValue,
                     String title, boolean closed, double margin, Date endDate, double openPrice, double currentPrice, double amount) {

        this.id = id;
        this.type = type;
        this.profitValue = profitValue;
        this.title = title;
        this.closed = closed;
        this.margin = margin;
        this.endDate = endDate;
        this.openPrice = openPrice;
        this.currentPrice = currentPrice;
        this.amount = amount;
    }

    /**
     * id and currentPrice stay 0, so getProfit returns 0 until a nonzero price arrives through
     * setCurrentPrice.
     */
    public TradeInfo(TradeDirection type,
                     Date startDate, long duration,
                     String title, double openPrice, double amount, long quantity) {

        this.type = type;
        this.startDate = startDate;
        this.duration = duration;
        this.title = title;
        this.openPrice = openPrice;
        this.amount = amount;
        this.quantity = quantity;
    }

    public TradeInfo(Long id,
                     TradeDirection type, double profitValue,
                     String title, boolean closed, double margin, Date startDate, Date endDate, double openPrice, double currentPrice, double amount) {


        this.id = id;
        // The only constructor that sets quantity, so price updates on trades built this way can
        // produce nonzero profit.
        quantity = 10 * 1000;

        this.type = type;
        this.profitValue = profitValue;
        this.title = title;
        this.closed = closed;
        this.margin = margin;
        this.startDate = startDate;
        this.endDate = endDate;
        this.openPrice = openPrice;
        this.currentPrice = currentPrice;
        this.amount = amount;
    }

    public long getQuantity() {
        return quantity;
    }

    /**
     * A missing end or start is taken as now, so an open trade's duration grows with each call;
     * with neither date set, the result is about 0.
     */
    public long getDurationMillis() {
        Date end = endDate != null ? endDate : new Date();
        Date start = startDate != null ? startDate : new Date();
        long endMills = end.getTime();
        long startMills = start.getTime();
        return endMills - startMills;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public Date getEndDate() {
        return endDate;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isClosed() {
        return closed;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Reports 0 until a positive current price is known, whatever profitValue holds.
     */
    public double getProfit() {
        double result = 0.0;
        if (currentPrice > 0) {
            result = profitValue;
        }
        return result;
    }

    public Double getOpenPrice() {
        return openPrice;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Stores the converted form, while the constructors keep the raw title; value must be
     * non-null.
     */
    public void setTitle(String value) {
        this.title = value.replace("_", "/");
        notifyPropertyChanged(BR.title);
    }

    public void setProfit(double value) {
        profitValue = value;
        notifyPropertyChanged(BR.profit);
    }

    public void setEndDate(Date value) {
        endDate = value;
        notifyPropertyChanged(BR.endDate);
    }

    /**
     * Ignores 0 and unchanged prices, so neither triggers recomputation or notification. Otherwise
     * profit and closed are recomputed, and their setters send their own notifications, before the
     * price change is announced.
     */
    public void setCurrentPrice(double value) {

        if (value != 0 && currentPrice != value) {

            currentPrice = value;
            recalculateProfit();
            notifyPropertyChanged(BR.currentPrice);
            notifyPropertyChanged(BR.isClosed);
        }
    }

    public void setClosed(boolean value) {
        closed = value;
        notifyPropertyChanged(BR.closed);
    }


    public String toString() {
        return "id:" + id + " instrum:" + getDuration() + " type:" + getType() + " profit:" + getProfit();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Dates travel as milliseconds, -1 standing for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order must match the Parcel constructor exactly. type is written as a Serializable
        // and cast back on read.
        dest.writeLong(this.id);
        dest.writeLong(this.quantity);
        dest.writeDouble(this.profitValue);
        dest.writeDouble(this.openPrice);
        dest.writeDouble(this.currentPrice);
        dest.writeString(this.title);
        dest.writeDouble(this.margin);
        dest.writeByte(this.closed ? (byte) 1 : (byte) 0);
        dest.writeLong(this.duration);
        dest.writeDouble(this.amount);
        dest.writeSerializable(this.type);
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
    }

    /**
     * Reads fields back in writeToParcel's order, turning the -1 date marker back into null.
     */
    protected TradeInfo(Parcel in) {
        this.id = in.readLong();
        this.quantity = in.readLong();
        this.profitValue = in.readDouble();
        this.openPrice = in.readDouble();
        this.currentPrice = in.readDouble();
        this.title = in.readString();
        this.margin = in.readDouble();
        this.closed = in.readByte() != 0;
        this.duration = in.readLong();
        this.amount = in.readDouble();
        this.type = (TradeDirection) in.readSerializable();
        long start = in.readLong();
        this.startDate = start == -1 ? null : new Date(start);
        long end = in.readLong();
        this.endDate = end == -1 ? null : new Date(end);
    }

    public static final Parcelable.Creator<TradeInfo> CREATOR = new Parcelable.Creator<TradeInfo>() {
        @Override
        public TradeInfo createFromParcel(Parcel source) {
            return new TradeInfo(source);
        }

        @Override
        public TradeInfo[] newArray(int size) {
            return new TradeInfo[size];
        }
    };
}
