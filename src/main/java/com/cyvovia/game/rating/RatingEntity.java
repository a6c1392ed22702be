/*
 * Rating metadata read by Gson, whose rating_id key backs the getRatingId override and stays empty
 * when absent.
 */
package com.cyvovia.game.rating;

import com.cyvovia.game.creative.CreativeMetadata;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class RatingEntity extends CreativeMetadata {

    @SerializedName("rating_id")
    private String ratingId = "";

    @Override
    public String getRatingId() {
        return ratingId;
    }

}
