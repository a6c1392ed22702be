/*
 * Pairs a possibly absent FAQ model with its locale and an optional load error.
 */
package forex.base.models

import com.cyvovia.game.help.FAQModel

data class FaqWrapper(val model: FAQModel?, val locale: String, val exception: Exception? = null)
