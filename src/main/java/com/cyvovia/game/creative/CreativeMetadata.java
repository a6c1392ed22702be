/*
 * Gson-mapped base metadata for a creative: its category, key and rating id. All three default to
 * empty strings, so an unset field reads as "" unless the JSON explicitly maps it to null. Cards
 * extends this class.
 */
package com.cyvovia.game.creative;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class CreativeMetadata extends BaseObservable {
    @SerializedName("category")
    private String mCategory = "";
    @SerializedName("key")
    private String mKey = "";
    @SerializedName("rating_id")
    private String mRatingObjectId = "";

    public CreativeMetadata() {
    }

    /**
     * Only the key is set; category and rating id stay empty.
     */
    public CreativeMetadata(String key) {
        this.mKey = key;
    }

    public String getCategory() {
        return this.mCategory;
    }

    public String getKey() {
        return this.mKey;
    }

    public String getRatingId() {
        return this.mRatingObjectId;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setRatingId(String ratingId) {
        this.mRatingObjectId = ratingId;
    }
}
