/*
 * Source of JSON strings by key; getJsonByKey may return null.
 */
package forex.base.util.parser

interface JsonProvider {

    fun hasKey(key: String): Boolean

    fun getJsonByKey(key: String): String?
}
