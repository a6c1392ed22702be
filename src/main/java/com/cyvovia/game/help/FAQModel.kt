/*
 * Gson-mapped root of the FAQ data: a bindable list of sections, empty by default.
 */
package com.cyvovia.game.help

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

public data class FAQModel(
    @SerializedName("sections") val sections: ObservableArrayList<FAQSection> = ObservableArrayList()
)
