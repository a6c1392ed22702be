/*
 * Gson-mapped pair of background and title strings; with no defaults, a JSON key that is absent
 * leaves its field null.
 */
package com.cyvovia.game.help;

import com.google.gson.annotations.SerializedName;

public class Banner {
    @SerializedName("bg")
    String background;
    @SerializedName("title")
    String title;

    public String getBackground() {
        return this.background;
    }

    public String getTitle() {
        return this.title;
    }
}
