/*
 * Observable, parcelable widget model whose only state is a sent flag that send() raises and
 * reports to bindings.
 */
package com.cyvovia.game.stories

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.res.BR

open class StoryWidgetModel : BaseObservable(), Parcelable {

    @get:Bindable
    var isSent = false
        private set

    /**
     * The flag only ever goes from false to true; notifying BR.sent refreshes any view bound to
     * isSent.
     */
    fun send() {
        isSent = true
        notifyPropertyChanged(BR.sent)
    }

    override fun describeContents() = 0

    // Only a presence marker is written; the sent state is not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    companion object CREATOR : Parcelable.Creator<StoryWidgetModel> {
        // A zero marker gives null; writeToParcel always writes 1, so a normal round trip returns
        // a fresh StoryWidgetModel, never a subclass instance.
        override fun createFromParcel(parcel: Parcel) = if(parcel.readInt() != 0) StoryWidgetModel() else null
        override fun newArray(size: Int) = arrayOfNulls<StoryWidgetModel?>(size)
    }
}
