/*
 * Holds the data for one stock-exchange story page. The text fields arrive from JSON through
 * Gson's @SerializedName mappings onto the private fields. The page is passed between Android
 * components as a Parcel, on top of what StoryPage itself writes. Values are read through plain
 * getters, and most fields also have setters so a caller can fill or adjust a page in code.
 * writeToParcel and the Parcel constructor must keep exactly the same order of values, with the
 * StoryPage part first, and CREATOR rebuilds instances from that stream.
 */
package com.cyvovia.game.stories.exchange;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvovia.game.stories.StoryPage;
import com.cyvovia.game.stories.StoryTag;

import com.google.gson.annotations.SerializedName;

public class StoryExchangeModel extends StoryPage {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("title_color")
    private String mTitleColor;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("background")
    private String mBackground;

    private int mBackgroundId;

    @SerializedName("background_color")
    private String mBackgroundColor;

    @SerializedName("tag")
    private StoryTag mTag;

    @SerializedName("establishment_date_title")
    private String mEstablishmentDateTitle;

    @SerializedName("establishment_date")
    private String mEstablishmentDate;

    @SerializedName("currency_title")
    private String mCurrencyTitle;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("capital_title")
    private String mCapitalTitle;

    @SerializedName("capital")
    private String mCapital;

    @SerializedName("capital_date")
    private String mCapitalDate;

    @SerializedName("company_count_title")
    private String mCompanyCountTitle;

    @SerializedName("company_count")
    private String mCompanyCount;

    @SerializedName("stock_indices_title")
    private String mStockIndicesTitle;

    @SerializedName("stock_indices")
    private String mStockIndices;

    /**
     * No-argument constructor, used when a page is built in code; Gson can also use it before
     * filling the fields by reflection.
     */
    public StoryExchangeModel() {

    }

    /**
     * Returns the integer id set through setBackground, not the JSON "background" string. That
     * string comes from getBackgroundName or getRawBackground, which both return the same field.
     */
    public int getBackground() {
        return mBackgroundId;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getBackgroundName() {
        return mBackground;
    }

    public String getCapital() {
        return mCapital;
    }

    public String getCapitalDate() {
        return mCapitalDate;
    }

    public String getCapitalTitle() {
        return mCapitalTitle;
    }

    public String getCompanyCount() {
        return mCompanyCount;
    }

    public String getCompanyCountTitle() {
        return mCompanyCountTitle;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getCurrencyTitle() {
        return mCurrencyTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEstablishmentDate() {
        return mEstablishmentDate;
    }

    public String getEstablishmentDateTitle() {
        return mEstablishmentDateTitle;
    }

    public String getRawBackground() {
        return mBackground;
    }

    public String getStockIndices() {
        return mStockIndices;
    }

    public String getStockIndicesTitle() {
        return mStockIndicesTitle;
    }

    public StoryTag getTag() {
        return mTag;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTitleColor() {
        return mTitleColor;
    }

    /**
     * Sets only the integer id; the "background" string from JSON stays unchanged and is still
     * returned by getBackgroundName.
     */
    public void setBackground(int background) {
        mBackgroundId = background;
    }

    public void setBackgroundColor(String backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setBackgroundName(String background) {
        mBackground = background;
    }

    public void setCapital(String capital) {
        mCapital = capital;
    }

    public void setCapitalDate(String capitalDate) {
        mCapitalDate = capitalDate;
    }

    public void setCapitalTitle(String capitalTitle) {
        mCapitalTitle = capitalTitle;
    }

    public void setCompanyCount(String companyCount) {
        mCompanyCount = companyCount;
    }

    public void setCompanyCountTitle(String companyCountTitle) {
        mCompanyCountTitle = companyCountTitle;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public void setCurrencyTitle(String currencyTitle) {
        mCurrencyTitle = currencyTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setEstablishmentDate(String establishmentDate) {
        mEstablishmentDate = establishmentDate;
    }

    public void setEstablishmentDateTitle(String establishmentDateTitle) {
        mEstablishmentDateTitle = establishmentDateTitle;
    }

    public void setStockIndices(String stockIndices) {
        mStockIndices = stockIndices;
    }

    public void setStockIndicesTitle(String stockIndicesTitle) {
        mStockIndicesTitle = stockIndicesTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first, matching super(in) in the Parcel constructor, so
        // both sides agree on where this class's values begin.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mTitle);
        dest.writeString(this.mDescription);
        dest.writeString(this.mBackground);
        // The tag is written as a nested Parcelable with the same flags; writeParcelable accepts a
        // null tag, which comes back as null.
        dest.writeParcelable(this.mTag, flags);
        dest.writeString(this.mEstablishmentDateTitle);
        dest.writeString(this.mEstablishmentDate);
        dest.writeString(this.mCurrencyTitle);
        dest.writeString(this.mCurrency);
        dest.writeString(this.mCapitalTitle);
        dest.writeString(this.mCapital);
        dest.writeString(this.mCompanyCountTitle);
        dest.writeString(this.mCompanyCount);
        dest.writeString(this.mStockIndicesTitle);
        dest.writeString(this.mStockIndices);
        // These come after all the other fields. A new field must be added at the same
        // position on both the write and the read side.
        dest.writeInt(this.mBackgroundId);
        dest.writeString(mTitleColor);
        dest.writeString(mBackgroundColor);
        dest.writeString(mCapitalDate);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them: the StoryPage state, then
     * fourteen values from title to stock indices, then the background id and the three later
     * strings. Swapping any two reads would shift every later value into the wrong field.
     */
    public StoryExchangeModel(Parcel in) {
        super(in);
        this.mTitle = in.readString();
        this.mDescription = in.readString();
        this.mBackground = in.readString();
        // StoryTag's class loader is passed so the nested Parcelable can be instantiated even when
        // the default loader cannot see app classes.
        this.mTag = in.readParcelable(StoryTag.class.getClassLoader());
        this.mEstablishmentDateTitle = in.readString();
        this.mEstablishmentDate = in.readString();
        this.mCurrencyTitle = in.readString();
        this.mCurrency = in.readString();
        this.mCapitalTitle = in.readString();
        this.mCapital = in.readString();
        this.mCompanyCountTitle = in.readString();
        this.mCompanyCount = in.readString();
        this.mStockIndicesTitle = in.readString();
        this.mStockIndices = in.readString();
        // Pairs with writeInt(mBackgroundId). The int must be read here, between mStockIndices and
        // mTitleColor, or the strings that follow shift.
        mBackgroundId = in.readInt();
        mTitleColor = in.readString();
        mBackgroundColor = in.readString();
        mCapitalDate = in.readString();
    }

    /**
     * Android uses this to rebuild pages from a Parcel. createFromParcel goes through the Parcel
     * constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<StoryExchangeModel> CREATOR = new Parcelable.Creator<StoryExchangeModel>() {
        @Override
        public StoryExchangeModel createFromParcel(Parcel source) {
            return new StoryExchangeModel(source);
        }

        @Override
        public StoryExchangeModel[] newArray(int size) {
            return new StoryExchangeModel[size];
        }
    };
}
