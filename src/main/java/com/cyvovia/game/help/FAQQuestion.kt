/*
 * Gson-mapped FAQ entry that pairs a key and question text with an observable list of HelpItem
 * answers.
 */
package com.cyvovia.game.help

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

public data class FAQQuestion(
    @SerializedName("key") val key: String = "",

    @SerializedName("question") val question: String = "",

    @SerializedName("answer") val answer: ObservableArrayList<HelpItem> = ObservableArrayList()
)
