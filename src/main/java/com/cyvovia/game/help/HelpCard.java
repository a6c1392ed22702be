/*
 * Gson-mapped help card with a title, an ordered list of HelpItem content entries, and optional
 * left and right ActivityLink actions. Cards holds a list of these cards. The content list
 * defaults to empty; the actions stay null when the JSON omits them.
 */
package com.cyvovia.game.help;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

public class HelpCard extends BaseObservable {
    @SerializedName("content")
    private ObservableArrayList<HelpItem> content = new ObservableArrayList<>();
    @SerializedName("leftAction")
    private ActivityLink leftAction;
    @SerializedName("rightAction")
    private ActivityLink rightAction;
    @SerializedName("title")
    private String title = "";

    /**
     * Returns the live observable list itself, not a copy.
     */
    public ObservableArrayList<HelpItem> getContent() {
        return this.content;
    }

    public String getTitle() {
        return this.title;
    }
}
