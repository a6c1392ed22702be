/*
 * Describes an info story page. Gson fills it from story JSON through the SerializedName keys, and
 * it also travels between Android components as a Parcelable. The parcel part builds on StoryPage,
 * so StoryPage's data always comes first. After that come this page's fields, read back by the
 * Parcel constructor in exactly the order writeToParcel wrote them. Nested tag, content, action
 * and widget objects ride in the same parcel. The event suffix is set after loading and is added
 * to the open event only when one exists.
 */
package com.cyvovia.game.stories;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvovia.game.stories.info.StoryInfoAction;
import com.cyvovia.game.stories.info.StoryInfoContent;
import com.google.gson.annotations.SerializedName;

/**
 * Info story page: title, tag, text content, image, background and an optional action and widget
 * (poll or question). openEvent is logged when the page opens; eventSuffix tells series apart.
 */
public class StoryInfoModel extends StoryPage {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("title_color")
    private String mTitleColor;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("description_bottom")
    private String mDescriptionBottom;

    @SerializedName("issue")
    private String mIssue;

    @SerializedName("background")
    private String mBackground;

    @SerializedName("background_color")
    private String mBackgroundColor;

    @SerializedName("gradient_color")
    private String mGradientColor;

    @SerializedName("image")
    private String mImage;

    @SerializedName("foreground")
    private String mForeground;

    @SerializedName("foreground_color")
    private String mForegroundColor;

    @SerializedName("tag")
    private StoryTag mTag;

    @SerializedName("content")
    private StoryInfoContent mContent;

    @SerializedName("action")
    private StoryInfoAction mAction;

    @SerializedName("action_background_color")
    private String mActionBackgroundColor;

    @SerializedName("widget")
    private StoryWidgetModel mWidgetModel;

    /**
     * Starts as an empty string, so a page without open_event logs nothing, and getOpenEvent also
     * treats null as empty.
     */
    @SerializedName("open_event")
    private String mOpenEvent = "";

    /**
     * Has no SerializedName key. setEventSuffix sets it, and the parcel carries it along with the
     * page.
     */
    private String mEventSuffix = "";

    /**
     * Gson uses this no-argument constructor, so the field initializers run and mOpenEvent and
     * mEventSuffix start as empty strings instead of null.
     */
    public StoryInfoModel() {
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTitleColor() {
        return mTitleColor;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDescriptionBottom() {
        return mDescriptionBottom;
    }

    public String getIssue() {
        return mIssue;
    }

    public String getBackground() {
        return mBackground;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getGradientColor() {
        return mGradientColor;
    }

    public String getImage() {
        return mImage;
    }

    public String getForeground() {
        return mForeground;
    }

    public String getForegroundColor() {
        return mForegroundColor;
    }

    public StoryTag getTag() {
        return mTag;
    }

    public StoryInfoContent getContent() {
        return mContent;
    }

    public StoryInfoAction getAction() {
        return mAction;
    }

    public String getActionBackgroundColor() {
        return mActionBackgroundColor;
    }

    public StoryWidgetModel getWidgetModel() {
        return mWidgetModel;
    }

    /**
     * The open event with the series suffix appended; empty when the page logs nothing.
     */
    public String getOpenEvent() {
        // For example, open_event "story_open" with suffix "_2" gives "story_open_2". A null or
        // empty open event gives "" whatever the suffix is.
        return mOpenEvent == null || mOpenEvent.isEmpty() ? "" : mOpenEvent + mEventSuffix;
    }

    public String getEventSuffix() {
        return mEventSuffix;
    }

    /**
     * The suffix takes effect on the next getOpenEvent call, and only when the page has an open
     * event.
     */
    public void setEventSuffix(String eventSuffix) {
        mEventSuffix = eventSuffix;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // StoryPage writes its part first, and the Parcel constructor calls super(in) first to
        // read it. Moving either call would shift every field.
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeString(mTitleColor);
        dest.writeString(mDescription);
        // The write order is not the declaration order: background comes before
        // description_bottom. Any reordering or added field must be made in the Parcel constructor
        // too, or values land in the wrong fields.
        dest.writeString(mBackground);
        dest.writeString(mBackgroundColor);
        dest.writeString(mGradientColor);
        dest.writeString(mImage);
        dest.writeString(mDescriptionBottom);
        dest.writeString(mIssue);
        dest.writeString(mForeground);
        dest.writeString(mForegroundColor);
        dest.writeParcelable(mTag, flags);
        dest.writeParcelable(mContent, flags);
        dest.writeParcelable(mAction, flags);
        dest.writeString(mActionBackgroundColor);
        dest.writeParcelable(mWidgetModel, flags);
        dest.writeString(mOpenEvent);
        dest.writeString(mEventSuffix);
    }

    protected StoryInfoModel(Parcel in) {
        // Reads fields in the same order writeToParcel wrote them. Each string and parcelable read
        // must stay in step with its write.
        super(in);
        mTitle = in.readString();
        mTitleColor = in.readString();
        mDescription = in.readString();
        mBackground = in.readString();
        mBackgroundColor = in.readString();
        mGradientColor = in.readString();
        mImage = in.readString();
        mDescriptionBottom = in.readString();
        mIssue = in.readString();
        mForeground = in.readString();
        mForegroundColor = in.readString();
        // Passing the nested type's class loader lets the Parcel find that type's CREATOR. A null
        // written for a missing object reads back as null.
        mTag = in.readParcelable(StoryTag.class.getClassLoader());
        mContent = in.readParcelable(StoryInfoContent.class.getClassLoader());
        mAction = in.readParcelable(StoryInfoAction.class.getClassLoader());
        mActionBackgroundColor = in.readString();
        mWidgetModel = in.readParcelable(StoryWidgetModel.class.getClassLoader());
        mOpenEvent = in.readString();
        mEventSuffix = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild pages from a Parcel and to make arrays of them.
     */
    public static final Parcelable.Creator<StoryInfoModel> CREATOR = new Parcelable.Creator<StoryInfoModel>() {
        @Override
        public StoryInfoModel createFromParcel(Parcel source) {
            return new StoryInfoModel(source);
        }

        @Override
        public StoryInfoModel[] newArray(int size) {
            return new StoryInfoModel[size];
        }
    };
}
