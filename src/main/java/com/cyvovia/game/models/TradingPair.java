/*
 * Gson-mapped tradable instrument whose display title and comparison symbol are derived on read
 * from the stored title and uri. The pip value falls back to 1 when it is stored as 0, so callers
 * get a usable multiplier. Only the holiday flag raises a change event. The group id and hot flag
 * are set through protected setters so that a subclass can copy them.
 */
package com.cyvovia.game.models;

import app.res.BR;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Tradable instrument from JSON; equality compares the symbols.
 */
public class TradingPair extends BaseObservable {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("uri")
    private String uri;
    @SerializedName("digits")
    private long digits;
    @SerializedName("pipValue")
    private double pipValue = 1.0;
    @SerializedName("up")
    private String up;
    @SerializedName("down")
    private String down;
    @SerializedName("g_id")
    private int groupId = 0;
    @SerializedName("is_hot")
    private boolean hot = false;
    @SerializedName("holiday_active")
    private boolean holidayActive = false;

    public TradingPair(long newId,
                       String title,
                       String uri,
                       long newDigits,
                       double newPipValue,
                       String up,
                       String down) {
        this.id = newId;
        this.title = title;
        this.uri = uri;
        this.digits = newDigits;
        this.pipValue = newPipValue;
        this.up = up;
        this.down = down;
    }

    protected void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    protected void setHot(boolean hot) {
        this.hot = hot;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        // Equality is false when uri is empty or the other pair's symbol is empty, even when both
        // references are the same object; for any type other than TradingPair, the inherited
        // equals decides.
        if (obj!=null) {
            if (obj instanceof TradingPair) {
                TradingPair pair = (TradingPair) obj;
                // Compares the underscore-free symbols, so EUR_USD equals EURUSD.
                result = pair != null && !TextUtils.isEmpty(uri) && !TextUtils.isEmpty(pair.getSymbol()) ?
                        getSymbol().equals(pair.getSymbol()) : false;
            } else {
                result = super.equals(obj);
            }
        }
        return result;
    }

    public long getDigits() {
        return digits;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        // Underscores become slashes for display, e.g. "EUR_USD" becomes "EUR/USD".
        return title.replace("_","/");
    }

    public String getDown() {
        return down;
    }

    public int getGroupId() {
        return groupId;
    }

    public boolean isHot() {
        return hot;
    }

    public double getPipValue() {
        // A stored 0 would zero any pip-based calculation, so it is reported as 1.
        return pipValue == 0 ? 1 : pipValue;
    }

    public String getUp() {
        return up;
    }

    public String getSymbol() {
        // Underscores are dropped, e.g. "EUR_USD" gives "EURUSD"; this is the key that equals
        // compares.
        return uri.replace("_","");
    }

    public boolean isHolidayActive() {
        return holidayActive;
    }

    @Override
    public String toString() {
        return "id:" + id +
                " title:" + title;
    }

    /**
     * Only this setter raises a change event, and it ignores an equal value.
     */
    public void setHolidayActive(boolean newVal) {
        if (newVal!=holidayActive) {
            holidayActive = newVal;
            notifyPropertyChanged(BR.holidayActive);
        }
    }
}
