/*
 * Tutorial page model with an icon resource id and a title, on top of StoryPage. Values can only
 * be set through the nested Builder, whose setters reach the private setters. The page is passed
 * as a Parcel that adds the two values after the StoryPage state.
 */
package com.cyvovia.game.stories.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvovia.game.stories.StoryPage;

public class TutorialHomeModel extends StoryPage {

    private int mIconResId;
    private String mTitle;

    public TutorialHomeModel() {

    }

    /**
     * Private, so only code inside this class, including Builder, can change the icon after
     * creation.
     */
    private void setIconResId(int iconResId) {
        mIconResId = iconResId;
    }

    private void setTitle(String title) {
        mTitle = title;
    }

    public int getIcon() {
        return mIconResId;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the StoryPage state first, then the icon id, then the title; the private Parcel
        // constructor reads them in the same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mIconResId);
        dest.writeString(this.mTitle);
    }

    private TutorialHomeModel(Parcel in) {
        super(in);
        this.mIconResId = in.readInt();
        this.mTitle = in.readString();
    }

    public static final Parcelable.Creator<TutorialHomeModel> CREATOR = new Parcelable.Creator<TutorialHomeModel>() {
        @Override
        public TutorialHomeModel createFromParcel(Parcel source) {
            return new TutorialHomeModel(source);
        }

        @Override
        public TutorialHomeModel[] newArray(int size) {
            return new TutorialHomeModel[size];
        }
    };

    /**
     * Wraps one instance created up front. build returns that same instance rather than a copy, so
     * setters called after build still change the returned page, and values never set stay 0 and
     * null.
     */
    public static class Builder {
        private TutorialHomeModel mModel;

        public Builder() {
            mModel = new TutorialHomeModel();
        }

        public TutorialHomeModel build() {
            return mModel;
        }

        public Builder setIcon(int iconResId) {
            mModel.setIconResId(iconResId);
            return this;
        }

        public Builder setTitle(String title) {
            mModel.setTitle(title);
            return this;
        }
    }
}
