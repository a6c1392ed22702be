/*
 * Trims leading and trailing characters at or below a space, reads the JSON leniently, and parses
 * it into a FAQModel wrapped with the locale; any exception yields a wrapper holding null and that
 * exception instead of throwing.
 */
package forex.base.util.parser

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.cyvovia.game.help.FAQModel
import forex.base.models.FaqWrapper

class ConfigParser {

    fun parseConfig(json: String, locale: String): FaqWrapper {

        val jsonReader = JsonReader(json.trim { it <= ' ' }.reader()).also {
            it.isLenient = true
        }
        val fqd: FAQModel?
        return try {
            fqd = Gson().fromJson(jsonReader, FAQModel::class.java)
            FaqWrapper(fqd, locale)
        } catch (e: Exception) {
            FaqWrapper(null, locale, e)
        }
    }
}
