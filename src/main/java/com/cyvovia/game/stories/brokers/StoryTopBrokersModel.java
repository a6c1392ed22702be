/*
 * A story page with a title, content block, tag and a plain list of brokers. Unlike
 * StoryBrokersListModel, it keeps the Broker objects unwrapped and has no visible limit, so any
 * index below the list size counts as available. Parcelling writes the StoryPage base fields
 * first, then this class's fields in an order the Parcel constructor mirrors.
 */
package com.cyvovia.game.stories.brokers;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvovia.game.models.Broker;
import com.cyvovia.game.stories.StoryPage;
import com.cyvovia.game.stories.StoryTag;
import com.cyvovia.game.stories.info.StoryInfoContent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryTopBrokersModel extends StoryPage {
	@SerializedName("title")
	private String mTitle;
	@SerializedName("title_color")
	private String mTitleColor;
	@SerializedName("content")
	private StoryInfoContent mContent;
	@SerializedName("tag")
	private StoryTag mTag;

    /**
     * Null until setBrokers is called, which stores the caller's list itself rather than a copy.
     */
    private List<Broker> mBrokers;

    /// Ctor ///
    public StoryTopBrokersModel() {
    }

	/// Interface ///

	public Broker getBroker(int index) {
        if (isBrokerAvailable(index)) {
            return mBrokers.get(index);
        }

        return null;
    }

	public List<Broker> getBrokers() {
        return mBrokers;
    }

	public StoryInfoContent getContent() {
		return mContent;
	}

	public StoryTag getTag() {
        return mTag;
    }

	public String getTitle() {
        return mTitle;
    }

    public String getTitleColor() {
        return mTitleColor;
    }

	/**
	 * The null check keeps getBroker from failing before setBrokers runs; with three brokers,
	 * indexes 0 to 2 pass and 3 fails.
	 */
	public boolean isBrokerAvailable(int index) {
        return mBrokers != null && !mBrokers.isEmpty() && mBrokers.size() > index;
    }

	public void setBrokers(List<Broker> brokers) {
        mBrokers = brokers;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

	/// Parcelable ///

    public static final Parcelable.Creator<StoryTopBrokersModel> CREATOR = new Parcelable.Creator<StoryTopBrokersModel>() {
        @Override
        public StoryTopBrokersModel createFromParcel(Parcel in) {
            return new StoryTopBrokersModel(in);
        }

        @Override
        public StoryTopBrokersModel[] newArray(int size) {
			return new StoryTopBrokersModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);

        // A null list is written as a length marker and read back as null by createTypedArrayList.
        // The title color is written last, after the tag, and must be read last as well.
        dest.writeTypedList(mBrokers);
        dest.writeString(mTitle);
        dest.writeParcelable(mContent, i);
        dest.writeParcelable(mTag, i);
        dest.writeString(mTitleColor);
    }

    public StoryTopBrokersModel(Parcel in) {
        super(in);

        mBrokers = in.createTypedArrayList(Broker.CREATOR);
        mTitle = in.readString();
        mContent = (StoryInfoContent)in.readParcelable(StoryInfoContent.class.getClassLoader());
        mTag = (StoryTag)in.readParcelable(StoryTag.class.getClassLoader());
        mTitleColor = in.readString();
    }

}
