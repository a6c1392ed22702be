/*
 * Represents the optional label on a story page, filled by Gson and carried in parcels. It shows
 * only when visible is true and it has text; visible defaults to true when the JSON leaves it out.
 */
package com.cyvovia.game.stories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The small label shown on a story page; hidden when the story leaves it out.
 */
public class StoryTag implements Parcelable {

    @SerializedName("text")
    private String mText;

    /**
     * Because Gson uses the no-argument constructor, a tag without a "visible" key keeps true.
     */
    @SerializedName("visible")
    private boolean mVisible = true;

    public StoryTag() {
    }

    public String getText() {
        return mText;
    }

    public boolean isVisible() {
        // For example, text "New" with no visible key is shown, while an empty or null text is
        // hidden even when visible is true.
        return mVisible && mText != null && !mText.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mText);
        // Parcel writes the boolean as byte 1 or 0, and the Parcel constructor reads any nonzero
        // byte as true.
        dest.writeByte(mVisible ? (byte) 1 : (byte) 0);
    }

    protected StoryTag(Parcel in) {
        mText = in.readString();
        mVisible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<StoryTag> CREATOR = new Parcelable.Creator<StoryTag>() {
        @Override
        public StoryTag createFromParcel(Parcel source) {
            return new StoryTag(source);
        }

        @Override
        public StoryTag[] newArray(int size) {
            return new StoryTag[size];
        }
    };
}
