/*
 * Pairs a text with an action string, filled from JSON by Gson or from the two-argument
 * constructor, and carried between Android components as a Parcel. Only the text can be changed
 * afterwards.
 */
package com.cyvovia.game.stories.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoryInfoContent implements Parcelable {

    @SerializedName("text")
    private String mText;

    @SerializedName("action")
    private String mAction;

    public StoryInfoContent() {

    }

    public StoryInfoContent(String text, String action) {
        mText = text;
        mAction = action;
    }

    public String getAction() {
        return mAction;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the text, then the action; the Parcel constructor reads them back in this order,
        // so both sides must change together.
        dest.writeString(this.mText);
        dest.writeString(this.mAction);
    }

    public StoryInfoContent(Parcel in) {
        this.mText = in.readString();
        this.mAction = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor; newArray only allocates an empty
     * typed array.
     */
    public static final Parcelable.Creator<StoryInfoContent> CREATOR = new Parcelable.Creator<StoryInfoContent>() {
        @Override
        public StoryInfoContent createFromParcel(Parcel source) {
            return new StoryInfoContent(source);
        }

        @Override
        public StoryInfoContent[] newArray(int size) {
            return new StoryInfoContent[size];
        }
    };
}
