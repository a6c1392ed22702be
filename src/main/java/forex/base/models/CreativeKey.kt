/*
 * Gson-mapped holder for a single nullable key read from "key".
 */
package forex.base.models

import com.google.gson.annotations.SerializedName

data class CreativeKey(@SerializedName("key") private var key: String? = null) {

    fun getKey() = key
}
