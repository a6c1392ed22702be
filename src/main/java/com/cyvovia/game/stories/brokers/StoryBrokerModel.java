/*
 * Carries the text and broker reference for one broker card in a story. The id and the three
 * titles come from JSON through Gson names. The descriptions, extra payments text, icons and the
 * Broker itself are filled in later through setters. The *Enabled checks turn each info row on
 * only when it has both a title and a description. isValid says whether any broker reference
 * exists, and the whole object moves between components as a Parcelable.
 */
package com.cyvovia.game.stories.brokers;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvovia.game.models.Broker;

import com.google.gson.annotations.SerializedName;

public class StoryBrokerModel implements Parcelable {
    @SerializedName("broker_id")
    private String mBrokerId;

    @SerializedName("payments_title")
    private String mPaymentsTitle;
    /**
     * This field has no serialized name, so it stays null until setPaymentsDescription is called;
     * the same holds for every other field without one.
     */
    private String mPaymentsDescription;
    private String mPaymentsAdditional;

    @SerializedName("frequency_title")
    private String mFrequencyTitle;
    private String mFrequencyDescription;
    @SerializedName("deposit_title")
    private String mDepositTitle;
    private String mDepositDescription;

    private Broker mBroker;
    private String mIconUrl;
    private String mIconResId;

    /// Ctor ///
    public StoryBrokerModel() {
    }

    /**
     * Treats null and empty alike, so a row with a title but an empty description still counts as
     * disabled.
     */
    private boolean isValid(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Builds a new instance with the id, all title and description fields, and the same Broker
     * reference, which both copies then share. The icon URL and icon resource are not copied and
     * stay null in the result.
     */
    public StoryBrokerModel copy() {
        StoryBrokerModel broker = new StoryBrokerModel();
        broker.mBrokerId = mBrokerId;
        broker.mPaymentsTitle = mPaymentsTitle;
        broker.mPaymentsDescription = mPaymentsDescription;
        broker.mPaymentsAdditional = mPaymentsAdditional;
        broker.mFrequencyTitle = mFrequencyTitle;
        broker.mFrequencyDescription = mFrequencyDescription;
        broker.mDepositTitle = mDepositTitle;
        broker.mDepositDescription = mDepositDescription;
        broker.mBroker = mBroker;

        return broker;
    }

    /// Interface ///

    public Broker getBroker() {
        return mBroker;
    }

    public String getBrokerId() {
        return mBrokerId;
    }

    public String getDepositDescription() {
        return mDepositDescription;
    }

    public String getDepositTitle() {
        return mDepositTitle;
    }

    public String getFrequencyDescription() {
        return mFrequencyDescription;
    }

    public String getFrequencyTitle() {
        return mFrequencyTitle;
    }

    public String getIconRes() {
        return mIconResId;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getPaymentsAdditional() {
        return mPaymentsAdditional;
    }

    public String getPaymentsDescription() {
        return mPaymentsDescription;
    }

    public String getPaymentsTitle() {
        return mPaymentsTitle;
    }

    public boolean isDepositInfoEnabled() {
        return isValid(mDepositTitle) && isValid(mDepositDescription);
    }

    public boolean isFrequencyInfoEnabled() {
        return isValid(mFrequencyTitle) && isValid(mFrequencyDescription);
    }

    public boolean isPaymentsInfoEnabled() {
        return isValid(mPaymentsTitle) && isValid(mPaymentsDescription);
    }

    /**
     * True if either a Broker object is attached or a non-empty id is set; e.g. a null broker with
     * id "" is not valid.
     */
    public boolean isValid() {
        return mBroker != null || (mBrokerId != null && !mBrokerId.isEmpty());
    }

    public void setBroker(Broker broker) {
        mBroker = broker;
    }

    public void setDepositDescription(String text) {
        mDepositDescription = text;
    }

    public void setFrequencyDescription(String text) {
        mFrequencyDescription = text;
    }

    public void setIconRes(String resId) {
        mIconResId = resId;
    }

    public void setIconUrl(String url) {
        mIconUrl = url;
    }

    public void setPaymentsAdditional(String text) {
        mPaymentsAdditional = text;
    }

    public void setPaymentsDescription(String text) {
        mPaymentsDescription = text;
    }

    /// Parcelable ///

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(mBrokerId);
        dest.writeString(mPaymentsTitle);
        dest.writeString(mPaymentsDescription);
        dest.writeString(mPaymentsAdditional);
        dest.writeString(mFrequencyTitle);
        dest.writeString(mFrequencyDescription);
        dest.writeString(mDepositTitle);
        dest.writeString(mDepositDescription);
        dest.writeParcelable(mBroker, i);
        dest.writeString(mIconUrl);
        dest.writeString(mIconResId);
    }

    public static final Parcelable.Creator<StoryBrokerModel> CREATOR = new Parcelable.Creator<StoryBrokerModel>() {
        @Override
        public StoryBrokerModel createFromParcel(Parcel in) {
            return new StoryBrokerModel(in);
        }

        @Override
        public StoryBrokerModel[] newArray(int size) {
            return new StoryBrokerModel[size];
        }
    };

    public StoryBrokerModel(Parcel in) {
        mBrokerId = in.readString();
        mPaymentsTitle = in.readString();
        mPaymentsDescription = in.readString();
        mPaymentsAdditional = in.readString();
        mFrequencyTitle = in.readString();
        mFrequencyDescription = in.readString();
        mDepositTitle = in.readString();
        mDepositDescription = in.readString();
        // Uses the Broker class loader so the nested parcelable can be rebuilt; a null Broker
        // written by writeParcelable reads back as null.
        mBroker = in.readParcelable(Broker.class.getClassLoader());
        mIconUrl = in.readString();
        mIconResId = in.readString();
    }

}
