/*
 * Holds three Gson-mapped numeric parameters with defaults, plus the show limit inherited from
 * OfferBase.
 */
package com.cyvovia.game.offers;

import com.google.gson.annotations.SerializedName;

public class BigLooseParams extends OfferBase {

    @SerializedName("v")
    public double mValue = 200;

    @SerializedName("a")
    public double Award = 50;

    @SerializedName("sv")
    public int ScreenVersion = 3;

}
