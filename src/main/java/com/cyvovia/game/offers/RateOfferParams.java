/*
 * Gson-mapped texts and settings for a rating offer; the -1 and null defaults remain when the JSON
 * omits a key.
 */
package com.cyvovia.game.offers;

import com.google.gson.annotations.SerializedName;

public class RateOfferParams extends OfferBase {

    @SerializedName("sv")
    public int screenVersion = -1;

    @SerializedName("t")
    public String text = null;

    @SerializedName("c")
    public String content = null;

    @SerializedName("bt")
    public String buttonText = null;

    @SerializedName("b\u0441")
    public int buttonType = -1;
}
