/*
 * A creative metadata record that Gson fills with a list of HelpCard entries plus a title,
 * description, time and deep link. The strings default to empty and the list defaults to an empty
 * ObservableArrayList.
 */
package com.cyvovia.game.help;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;
import com.cyvovia.game.creative.CreativeMetadata;

public class Cards extends CreativeMetadata {
    @SerializedName("cards")
    private ObservableArrayList<HelpCard> cards = new ObservableArrayList<>();
    @SerializedName("deepLink")
    private String deepLink = "";
    @SerializedName("description")
    private String description = "";
    @SerializedName("time")
    private String time = "";
    @SerializedName("title")
    private String title = "";

    /**
     * Returns the live list rather than a copy, so changes made through it notify its observers.
     */
    public ObservableArrayList<HelpCard> getCards() {
        return this.cards;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTime() {
        return this.time;
    }
}
