/*
 * Parcelable story made of a key from CreativeMetadata and a list of page models, written as the
 * key and then the list and read back in the same order.
 */
package com.cyvovia.game.stories;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvovia.game.creative.CreativeMetadata;

import java.util.ArrayList;
import java.util.List;

public class StoryModel extends CreativeMetadata implements Parcelable {

    private List<StoryPageModel> mPages = new ArrayList<>();

    public StoryModel() {
    }

    public List<StoryPageModel> getPages() {
        return mPages;
    }

    public void setPages(List<StoryPageModel> pages) {
        this.mPages = pages;
    }

    public StoryModel(String key, List<StoryPageModel> pages) {
        setKey(key);
        this.mPages = pages;
    }

    public StoryModel(Parcel in) {
        setKey(in.readString());
        // Reads into the ArrayList from the field initializer, so the order has to match
        // writeToParcel: the key string first, then the list.
        in.readList(mPages, StoryPageModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getKey());
        // writeList writes each element through the Parcel value mechanism, so each StoryPageModel
        // goes through its own writeToParcel together with its class name.
        dest.writeList(mPages);
    }

    public static final Creator<StoryModel> CREATOR = new Creator<StoryModel>() {
        @Override
        public StoryModel createFromParcel(Parcel in) {
            return new StoryModel(in);
        }

        @Override
        public StoryModel[] newArray(int size) {
            return new StoryModel[size];
        }
    };
}
