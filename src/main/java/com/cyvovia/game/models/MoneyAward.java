/*
 * Award that adds a fixed money amount to a value and formats that amount as a dollar label. It is
 * built directly, by AwardBase's JSON adapter, from an object's "money" field, or from a parcel
 * that carries only the amount.
 */
package com.cyvovia.game.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;

public class MoneyAward extends AwardBase {
    private static DecimalFormat AMOUNT_FORMAT = new DecimalFormat("#.0");

    public MoneyAward(double value) {
        this.type = "AWARD_AMOUNT";
        this.value = value;
    }

    /**
     * Returns null when there is no "money" key. A value that cannot be read as a double, or that
     * reads as 0, is read again as a long; if both reads fail, the award is 0.
     */
    public static MoneyAward fromJsonObject(JsonObject jobject) {
        MoneyAward result = null;
        if(jobject.has("money")) {
            JsonElement elem = jobject.get("money");
            double value = 0;
            try {
                value = elem.getAsDouble();
            } catch (Exception e){}
            if(value == 0) {
                try {
                    value = elem.getAsLong();
                } catch (Exception e){}
            }

            result = new MoneyAward(value);
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the amount is written; the parcel constructor reads it back.
        dest.writeDouble(this.value);
    }

    @Override
    public double applyTo(double value) {
        return value + this.value;
    }

    /**
     * Below 1000 the amount is truncated to whole dollars, so 999.9 gives "$999". From 1000 up it
     * is shown in thousands with one decimal, so 2500 gives "$2.5k" and 12000 gives "$12.0k".
     */
    @Override
    public String getDisplayText() {
        String result;
        if(this.value < 1000) {
            result = String.format("$%d", (int)this.value);
        }
        else {
            double thousands = this.value / 1000;
            result = String.format("$%sk", AMOUNT_FORMAT.format(thousands));
        }
        return result;
    }

    protected MoneyAward(Parcel in) {
        this.value = in.readDouble();
    }

    public static final Parcelable.Creator<MoneyAward> CREATOR = new Parcelable.Creator<MoneyAward>() {
        @Override
        public MoneyAward createFromParcel(Parcel source) {
            return new MoneyAward(source);
        }

        @Override
        public MoneyAward[] newArray(int size) {
            return new MoneyAward[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
