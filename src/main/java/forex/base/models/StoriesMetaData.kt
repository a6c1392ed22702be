/*
 * Gson-mapped story record whose four text fields bind to the same-named JSON keys.
 */
package forex.base.models

import com.google.gson.annotations.SerializedName

data class StoriesMetaData(
        @SerializedName("key") val key: String,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("category") val category: String
)
