package forex.base.models

import com.cyvovia.game.help.FAQModel

/**
 * Locale is kept so a cached model can be matched to the language it was loaded for.
 */
data class FaqWrapper(private val model: FAQModel?, private val locale: String, private val exception: Exception? = null) {

	fun getException() = exception

	fun getLocale() = locale

	fun getModel() = model
}
