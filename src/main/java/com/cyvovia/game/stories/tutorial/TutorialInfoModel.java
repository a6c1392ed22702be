/*
 * Tutorial page model holding a description, an image resource id and an optional action string,
 * on top of StoryPage. Both constructors are private, so instances come only from the nested
 * Builder or from CREATOR when a Parcel is read back. isActionEnabled tells a caller whether any
 * action string is present.
 */
package com.cyvovia.game.stories.tutorial;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cyvovia.game.stories.StoryPage;

public class TutorialInfoModel extends StoryPage {

    private String mDescription;
    private int mImageResId;
    private String mAction;

    private TutorialInfoModel() {

    }

    private void setAction(String action) {
        mAction = action;
    }

    private void setDescription(String description) {
        mDescription = description;
    }

    private void setImageResId(int imageResId) {
        mImageResId = imageResId;
    }

    public String getAction() {
        return mAction;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getImage() {
        return mImageResId;
    }

    /**
     * Goes through getAction, so both null and "" give false; any other string, even whitespace,
     * gives true.
     */
    public boolean isActionEnabled() {
        return !TextUtils.isEmpty(getAction());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int goes first here although it is declared second. The Parcel constructor reads the
        // image id, description and action in this same order after the StoryPage state.
        dest.writeInt(this.mImageResId);
        dest.writeString(this.mDescription);
        dest.writeString(this.mAction);
    }

    private TutorialInfoModel(Parcel in) {
        super(in);
        this.mImageResId = in.readInt();
        this.mDescription = in.readString();
        this.mAction = in.readString();
    }

    public static final Parcelable.Creator<TutorialInfoModel> CREATOR = new Parcelable.Creator<TutorialInfoModel>() {
        @Override
        public TutorialInfoModel createFromParcel(Parcel source) {
            return new TutorialInfoModel(source);
        }

        @Override
        public TutorialInfoModel[] newArray(int size) {
            return new TutorialInfoModel[size];
        }
    };

    /**
     * Creates the model up front and returns that same instance from build, so later setter calls
     * still affect a model already built. An image never set stays 0, and text never set stays
     * null.
     */
    public static class Builder {
        private TutorialInfoModel mModel;

        public Builder() {
            mModel = new TutorialInfoModel();
        }

        public TutorialInfoModel build() {
            return mModel;
        }

        public Builder setAction(String action) {
            mModel.setAction(action);
            return this;
        }

        public Builder setDescription(String description) {
            mModel.setDescription(description);
            return this;
        }

        public Builder setImage(int imageResId) {
            mModel.setImageResId(imageResId);
            return this;
        }
    }
}
