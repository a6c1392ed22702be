/*
 * Holds Gson-mapped social settings: visibility is off, maxSize is -1 and publics is an empty
 * mutable LinkedList by default.
 */
package app.settings

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

data class SocialSettings(
    @SerializedName("visible") val isVisible: Boolean = false,
    @SerializedName("max_size") val maxSize: Int = -1,
    @SerializedName("publics") val publics: MutableList<PublicSettings> = LinkedList()
)
