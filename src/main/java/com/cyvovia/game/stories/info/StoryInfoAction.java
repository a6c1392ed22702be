/*
 * Describes one action that a story info screen can offer: a title plus either an explicit action
 * string or a StoryActionType, along with screen, parameter, event and colour data. It is filled
 * by Gson or by the three-argument constructor and carried between components as a Parcel.
 * getAction and isEnabled combine the string and the type, so an action without its own string
 * still resolves through the type's enum name.
 */
package com.cyvovia.game.stories.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cyvovia.game.stories.StoryActionType;

import com.google.gson.annotations.SerializedName;

public class StoryInfoAction implements Parcelable {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("type")
    private StoryActionType mType = StoryActionType.UNKNOWN;

    @SerializedName("screen")
    private String mScreen;

    @SerializedName("action")
    private String mAction;

    @SerializedName("param")
    private String mParam;

    @SerializedName("event")
    private String msEvent;

    @SerializedName("color")
    private String mColor;

    @SerializedName("text_color")
    private String mTextColor;

    public StoryInfoAction() {

    }

    public StoryInfoAction(String title, StoryActionType type, String action) {
        mTitle = title;
        mType = type;
        mAction = action;
    }

    /**
     * Prefers the explicit action string. If that is null or empty, the enum constant's name is
     * used, and if the type is also null the result is "". Example: action "" with type UNKNOWN
     * returns "UNKNOWN".
     */
    public String getAction() {
        if (!TextUtils.isEmpty(mAction)) {
            return mAction;
        }

        if (mType != null) {
            return mType.name();
        }

        return "";
    }

    public String getColor() {
        return mColor;
    }

    public String getEvent() {
        return msEvent;
    }

    public String getParam() {
        return mParam;
    }

    public String getScreen() {
        return mScreen;
    }

    public String getTextColor() {
        return mTextColor;
    }

    public String getTitle() {
        return mTitle;
    }

    public StoryActionType getType() {
        return mType;
    }

    /**
     * True only with a non-empty title and either a non-empty action or a non-null type. Because
     * the type defaults to UNKNOWN, a title alone is enough unless the type was set to null.
     */
    public boolean isEnabled() {
        return !TextUtils.isEmpty(mTitle) && (!TextUtils.isEmpty(mAction) || mType != null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeString(this.mScreen);
        dest.writeString(this.mAction);
        dest.writeString(this.mParam);
        dest.writeString(this.msEvent);
        dest.writeString(this.mColor);
        dest.writeString(this.mTextColor);
        // The enum travels as its ordinal, with -1 standing for null, so reading it back depends
        // on the reader seeing the same StoryActionType constant order.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
    }

    protected StoryInfoAction(Parcel in) {
        this.mTitle = in.readString();
        this.mScreen = in.readString();
        this.mAction = in.readString();
        this.mParam = in.readString();
        this.msEvent = in.readString();
        this.mColor = in.readString();
        this.mTextColor = in.readString();
        int type = in.readInt();
        // Maps -1 back to null and any other value through values(), which reverses the ordinal
        // written in writeToParcel.
        this.mType = type == -1 ? null : StoryActionType.values()[type];
    }

    public static final Parcelable.Creator<StoryInfoAction> CREATOR = new Parcelable.Creator<StoryInfoAction>() {
        @Override
        public StoryInfoAction createFromParcel(Parcel source) {
            return new StoryInfoAction(source);
        }

        @Override
        public StoryInfoAction[] newArray(int size) {
            return new StoryInfoAction[size];
        }
    };
}
