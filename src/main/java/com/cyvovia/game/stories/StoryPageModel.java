/*
 * Parcelable, Gson-mapped story page carrying a key, an offer and a generic Parcelable model. The
 * parcel holds the key, then the model's class name or null, then the model itself. The offer is
 * not written, so it is null after unparceling, while Gson sets all three fields from JSON.
 */
package com.cyvovia.game.stories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoryPageModel<T extends Parcelable> implements Parcelable
{
    /**
     * Оффер
     */
    @SerializedName("offer")
    public String offer;

    /**
     * Ключ
     */
    @SerializedName("key")
    public String key;


    @SerializedName("model")
    public T model;

    public StoryPageModel() {
    }

    public StoryPageModel(Parcel in) {
        key = in.readString();
        try {
            String name = in.readString();
            if (name != null) {
                // Class.forName resolves the recorded name so that the model's class loader can
                // read it. Any exception is swallowed, and model then stays null.
                Class clazz = Class.forName(name);
                model = in.readParcelable(clazz.getClassLoader());
            }
        } catch (Exception exc) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        // With no model a null name follows the key, and the reader relies on getting null for the
        // name.
        if (null != model) {
            dest.writeString(model.getClass().getName());
            dest.writeParcelable(model, 0);
        } else {
            dest.writeString(null);
        }
    }


    public static final Creator<StoryPageModel> CREATOR = new Creator<StoryPageModel>() {
        @Override
        public StoryPageModel createFromParcel(Parcel in) {
            return new StoryPageModel(in);
        }

        @Override
        public StoryPageModel[] newArray(int size) {
            return new StoryPageModel[size];
        }
    };

}
