/*
 * One content entry of a help card. Its ContentType selects how the body is used, and the entry
 * carries an optional plain link, an ActivityLink target, an event and a screen. None of the
 * fields has a default, so a key missing from the JSON leaves its field null, including type.
 */
package com.cyvovia.game.help;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class HelpItem extends BaseObservable {
    @SerializedName("activitylink")
    ActivityLink activityLink;
    @SerializedName("body")
    String body;
    @SerializedName("event")
    String event;
    @SerializedName("link")
    String link;
    @SerializedName("screen")
    String screen;
    @SerializedName("type")
    ContentType type;

    public ActivityLink getActivityLink() {
        return this.activityLink;
    }

    public String getLink() {
        return this.link;
    }

    public ContentType getType() {
        return this.type;
    }

    public String getBody() {
        return this.body;
    }

    public String getEvent() {
        return this.event;
    }

    public String getScreen() {
        return this.screen;
    }

    /**
     * Only a non-empty link or a non-null activityLink counts as an action; event and screen alone
     * do not.
     */
    public boolean hasAction() {
        return !TextUtils.isEmpty(this.link) || this.activityLink != null;
    }

    @Override
    public String toString() {
        // Truncates the body to at most 60 characters; a null body prints as "null".
        return String.valueOf(this.type) + ":" + TextUtils.isEmpty(this.link) + ":" + (this.body == null ? "null" : this.body.substring(0, Math.min(this.body.length(), 60)));
    }
}
