/*
 * A story page that shows a list of brokers under a title, capped by a visible count that defaults
 * to three. setBrokers wraps each Broker with its list position. getBroker returns a wrapper only
 * while its index is inside both the list size and the visible limit. Parcelling writes the
 * StoryPage base fields first, then this class's fields in a fixed order that the Parcel
 * constructor reads back.
 */
package com.cyvovia.game.stories.brokers;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvovia.game.models.Broker;
import com.cyvovia.game.stories.StoryPage;
import com.cyvovia.game.stories.info.StoryInfoAction;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoryBrokersListModel extends StoryPage {
    private static final int DEFAULT_BROKERS_COUNT = 3;

	@SerializedName("title")
	private String mTitle;
	@SerializedName("title_color")
	private String mTitleColor;
	@SerializedName("action")
	private StoryInfoAction mAction;

	/**
	 * getBrokers returns this list itself, so changes a caller makes to it show up in getBroker.
	 */
	private List<BrokerWrapper> mBrokers = new ArrayList<>();
	private int mVisibleBrokersCount = DEFAULT_BROKERS_COUNT;

    /// Ctor ///
    public StoryBrokersListModel() {
    }

	/// Interface ///

    public StoryInfoAction getAction() {
        return mAction;
    }

	public BrokerWrapper getBroker(int index) {
        if (isBrokerAvailable(index)) {
            return mBrokers.get(index);
        }

		return null;
	}

	public List<BrokerWrapper> getBrokers() {
		return mBrokers;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getTitleColor() {
		return mTitleColor;
	}

	/**
	 * Both limits apply: with five brokers and a visible count of 3, index 2 is available and
	 * index 3 is not.
	 */
	public boolean isBrokerAvailable(int index) {
        return mBrokers != null && mBrokers.size() > index && mVisibleBrokersCount > index;
    }

    /**
     * Clears the old wrappers first so that repeated calls replace the list rather than append to
     * it; each wrapper's index equals its position in the given list.
     */
    public void setBrokers(List<Broker> brokers) {
        mBrokers.clear();
        for (int i = 0; i < brokers.size(); i++) {
            BrokerWrapper brokerWrapper = new BrokerWrapper(i, brokers.get(i));
            mBrokers.add(brokerWrapper);
        }
    }

    public void setVisibleBrokersCount(int count) {
        mVisibleBrokersCount = count;
    }

	/// Parcelable ///

    public static final Parcelable.Creator<StoryBrokersListModel> CREATOR = new Parcelable.Creator<StoryBrokersListModel>() {
        @Override
        public StoryBrokersListModel createFromParcel(Parcel in) {
            return new StoryBrokersListModel(in);
        }

        @Override
        public StoryBrokersListModel[] newArray(int size) {
            return new StoryBrokersListModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);

        dest.writeTypedList(mBrokers);
        dest.writeInt(mVisibleBrokersCount);
        dest.writeString(mTitle);
        dest.writeString(mTitleColor);
        dest.writeParcelable(mAction, i);
    }

    /**
     * Must call super(in) first because writeToParcel wrote the base fields first; the reads below
     * then follow the same order as the writes.
     */
    public StoryBrokersListModel(Parcel in) {
        super(in);

        mBrokers = in.createTypedArrayList(BrokerWrapper.CREATOR);
        mVisibleBrokersCount = in.readInt();
        mTitle = in.readString();
        mTitleColor = in.readString();
        mAction = (StoryInfoAction)in.readParcelable(StoryInfoAction.class.getClassLoader());
    }

}
