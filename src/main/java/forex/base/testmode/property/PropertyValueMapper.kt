/*
 * Parses a string into the runtime class of a property's current value on a target object, using
 * Gson with the AwardBase JSON adapter registered.
 */
package forex.base.testmode.property

import com.google.gson.GsonBuilder
import com.cyvovia.game.models.AwardBase

import kotlin.reflect.KProperty1

class PropertyValueMapper {

    fun convertProperty(target: Any, property: KProperty1<Any, Any?>, value: String?): Any? {
        val gson = GsonBuilder()
                .registerTypeAdapter(AwardBase::class.java, AwardBase.JSON_ADAPTER)
                .create()

        try {
            // The target class comes from the current value, so a null property value gives null
            // without parsing; a parse or access exception is printed and also ends in null.
            return property.get(target)?.let { gson.fromJson(value, it.javaClass) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
