/*
 * Gson-mapped holder of the tutorial link read from the "tutorial_link" key.
 */
package com.cyvovia.game.models;

import com.google.gson.annotations.SerializedName;
import com.cyvovia.game.help.CreativeLink;

public class TutorialLinks {
    public CreativeLink getTutorialLink() {
        return tutorialLink;
    }

    @SerializedName("tutorial_link")

    private CreativeLink tutorialLink;
}
