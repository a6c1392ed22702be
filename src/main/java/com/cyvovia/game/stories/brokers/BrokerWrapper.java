/*
 * Pairs a Broker with its list position so the pair can travel through an Android Parcel;
 * StoryBrokersListModel.setBrokers builds these from the list index. Writing and reading use the
 * same order: the index first, then the broker.
 */
package com.cyvovia.game.stories.brokers;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvovia.game.models.Broker;

public class BrokerWrapper implements Parcelable {
    public static final Parcelable.Creator<BrokerWrapper> CREATOR = new Parcelable.Creator<BrokerWrapper>() {
        @Override
        public BrokerWrapper createFromParcel(Parcel parcel) {
            return new BrokerWrapper(parcel);
        }

        @Override
        public BrokerWrapper[] newArray(int count) {
            return new BrokerWrapper[count];
        }
    };

    private int mIndex;
    private Broker mBroker;

    /// Ctor ///

    public BrokerWrapper(int index, Broker broker) {
        mIndex = index;
        mBroker = broker;
    }

    /// Interface ///

    public Broker getBroker() {
        return mBroker;
    }

    public int getIndex() {
        return mIndex;
    }

	/// Parcelable ///

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mIndex);
        parcel.writeParcelable(mBroker, flags);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, and swapping the two reads would
     * misread the stream. The Broker class loader lets the nested parcelable be rebuilt.
     */
    public BrokerWrapper(Parcel parcel) {
        int index = parcel.readInt();
        Broker broker = parcel.readParcelable(Broker.class.getClassLoader());

        mIndex = index;
        mBroker = broker;
    }

}
