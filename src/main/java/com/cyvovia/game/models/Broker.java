/*
 * Holds one broker's listing data, filled by Gson from the serialized names or by the long
 * constructor, and exposed to data-binding layouts through BaseObservable. Numbers default to
 * markers (rating and deposit -1, trust 0) and text fields to empty strings, so the has* checks
 * and *Text builders can call isEmpty directly when JSON omits a key. Each *Text method combines a
 * format-pattern field with its value field. Parcel support writes and reads every field in one
 * fixed order.
 */
package com.cyvovia.game.models;

import app.res.BR;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class Broker extends BaseObservable implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("link")
    private String link;
    /**
     * Stays -1 when the source supplies no rating.
     */
    @SerializedName("rating")
    private float rating = -1;
    @SerializedName("dep")
    private int deposit = -1;
    /**
     * getTrustPercent multiplies this by 100 and truncates, so 0.857 is shown as 85.
     */
    @SerializedName("trust")
    private double trust = 0;
    @SerializedName("icon")
    private String icon;
    @SerializedName("icon_res_id")
    private String iconResId = "";
    @SerializedName("title_image")
    private String titleImage = "";
    @SerializedName("title_res_id")
    private String titleResId = "";
    @SerializedName("currency")
    private String currency = "";
    @SerializedName("is_recommended")
    private boolean recommended = false;
    @SerializedName("payments_description")
    private String paymentsDescription = "";
    @SerializedName("payments_value")
    private String paymentsValue = "";
    @SerializedName("payments_info")
    private String paymentsInfo = "";
    @SerializedName("frequency_value")
    private String frequencyValue = "";
    @SerializedName("frequency_info")
    private String frequencyInfo = "";
    @SerializedName("deposit_info")
    private String depositInfo = "";

    /**
     * Lets Gson create instances through this constructor, so the field defaults below apply to
     * keys missing from the JSON.
     */
    public Broker(){

    }

    /**
     * Leaves icon null, titleImage empty and recommended false; setIconData can fill the icon
     * later.
     */
    public Broker(String id, String name, String link, float rating, int deposit, double trust, String iconResId, String titleResId, String currency, String paymentsDescription, String paymentsValue, String paymentsInfo, String depositInfo, String frequencyValue, String frequencyInfo) {
        this.id = id;
        this.name = name;
        this.link = link;
        this.rating = rating;
        this.deposit = deposit;
        this.trust = trust;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.currency = currency;
        this.paymentsDescription = paymentsDescription;
        this.paymentsValue = paymentsValue;
        this.paymentsInfo = paymentsInfo;
        this.depositInfo = depositInfo;
        this.frequencyValue = frequencyValue;
        this.frequencyInfo = frequencyInfo;
    }


    public String getCurrency() {
        return currency;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    /**
     * Notifies observers bound to the is_recommended property so bound layouts refresh.
     */
    public void setRecommended(boolean value) {
        recommended = value;
        notifyPropertyChanged(BR.is_recommended);
    }

    public float getRating() {
        return rating;
    }

    public int getDeposit() {
        return deposit;
    }

    public double getTrust() {
        return trust;
    }

    public String getIconResId() {
        return iconResId;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public String getTitleResId() {
        return titleResId;
    }

    /**
     * Replaces both icon sources at once with no null check, so either can be cleared by passing
     * null.
     */
    public void setIconData(String resID, String imageUrl) {
        iconResId = resID;
        icon = imageUrl;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public int getTrustPercent() {
        return (int) (this.trust*100);
    }

    /**
     * Checks for null as well as empty, since a parcel or an explicit JSON null can leave either
     * field null.
     */
    public boolean hasTitle() {
        return (titleImage != null && !titleImage.isEmpty()) ||
                (titleResId != null && !titleResId.isEmpty());
    }

    /**
     * With no pattern the raw number is shown, so a deposit of 250 gives "250"; otherwise
     * depositInfo is a format pattern that receives the deposit, so "from %d" gives "from 250"
     * with default-locale digits.
     */
    public String getDepositText() {
        if(depositInfo.isEmpty())
            return String.valueOf(deposit);
        return String.format(Locale.getDefault(), depositInfo, deposit);
    }

    /**
     * paymentsInfo acts as a format pattern only when paymentsValue is set: "Up to %s" with "5"
     * gives "Up to 5"; with no value, paymentsInfo is returned as plain text.
     */
    public String getPaymentsText() {
        if(paymentsValue.isEmpty())
            return paymentsInfo;
        else
            return String.format(paymentsInfo, paymentsValue);
    }
    public String getPaymentsDescription() {
        return paymentsDescription;
    }

    public boolean hasPaymentsInfo() {
        return !paymentsInfo.isEmpty();
    }

    /**
     * Same scheme as getPaymentsText, applied to frequencyInfo and frequencyValue.
     */
    public String getFrequencyText() {
        if(frequencyValue.isEmpty())
            return frequencyInfo;
        else
            return String.format(frequencyInfo, frequencyValue);
    }

    public boolean hasFrequencyInfo() {
        return !frequencyInfo.isEmpty();
    }

    public boolean hasDepositInfo() {
        return !depositInfo.isEmpty();
    }

    public boolean hasPaymentsDescription() {
        return !paymentsDescription.isEmpty();
    }

    @Override
    public String toString() {
        // Compact id:name form, for example "7:Alpha".
        return this.id + ":" + this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field by field; changing it on only one
        // side shifts every later read. recommended is written as a byte, 1 for true.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.link);
        dest.writeFloat(this.rating);
        dest.writeInt(this.deposit);
        dest.writeString(this.icon);
        dest.writeString(this.iconResId);
        dest.writeByte(this.recommended ? (byte) 1 : (byte) 0);
        dest.writeString(this.paymentsDescription);
        dest.writeString(this.paymentsValue);
        dest.writeString(this.paymentsInfo);
        dest.writeString(this.depositInfo);
        dest.writeString(this.frequencyValue);
        dest.writeString(this.frequencyInfo);
        dest.writeDouble(this.trust);
        dest.writeString(this.titleImage);
        dest.writeString(this.titleResId);
        dest.writeString(this.currency);
    }

    /**
     * Reads fields back in exactly writeToParcel's order.
     */
    protected Broker(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.link = in.readString();
        this.rating = in.readFloat();
        this.deposit = in.readInt();
        this.icon = in.readString();
        this.iconResId = in.readString();
        this.recommended = in.readByte() != 0;
        this.paymentsDescription = in.readString();
        this.paymentsValue = in.readString();
        this.paymentsInfo = in.readString();
        this.depositInfo = in.readString();
        this.frequencyValue = in.readString();
        this.frequencyInfo = in.readString();
        this.trust = in.readDouble();
        this.titleImage = in.readString();
        this.titleResId = in.readString();
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<Broker> CREATOR = new Parcelable.Creator<Broker>() {
        @Override
        public Broker createFromParcel(Parcel source) {
            return new Broker(source);
        }

        @Override
        public Broker[] newArray(int size) {
            return new Broker[size];
        }
    };
}
