/*
 * Gson-mapped FAQ section holding a title, a description, an icon string and a bindable list of
 * questions, each empty by default. Its string form shows only how many questions the section has.
 */
package com.cyvovia.game.help

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

public data class FAQSection(
    @SerializedName("title") val title: String = "",

    @SerializedName("description") val description: String = "",

    @SerializedName("icon") val icon: String = "",

    @SerializedName("questions") val questions: ObservableArrayList<FAQQuestion> = ObservableArrayList()
) {
    // Reports only the number of questions, not their contents
    override fun toString(): String {
        // Joins the fields in declaration order, so a section with no questions ends with
        // "questions: 0".
        return "FAQSection{title: " + title + ", description: " + description + ", icon: " + icon + ", questions: " + questions.size
    }
}
