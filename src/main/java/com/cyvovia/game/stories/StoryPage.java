/*
 * Abstract bindable story page holding an offer string and an open flag that open() sets and that
 * nothing here clears. Both values travel through the Parcel constructor and writeToParcel.
 */
package com.cyvovia.game.stories;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public abstract class StoryPage extends BaseObservable implements Parcelable {

    private String mOffer;
    private boolean mIsPageOpen;


    public StoryPage() {
        mOffer = "";
        mIsPageOpen = false;
    }

    public String getOffer() {
        return mOffer;
    }

    public void setOffer(String offer) {
        this.mOffer = offer;
    }

    public boolean isOpen() {
        return mIsPageOpen;
    }

    public void open() {
        mIsPageOpen = true;
    }

    public StoryPage(Parcel in) {
        mOffer = in.readString();
        mIsPageOpen = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as an int, 1 for open and 0 for closed. Subclass data written after
        // this method has to be read after super(in), in this string-then-int order.
        int isOpen = mIsPageOpen ? 1 : 0;
        dest.writeString(mOffer);
        dest.writeInt(isOpen);
    }

}
