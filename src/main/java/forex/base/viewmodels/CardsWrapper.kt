/*
 * Pairs an optional cards result with an optional exception.
 */
package forex.base.viewmodels

import com.cyvovia.game.help.Cards

data class CardsWrapper(val cards: Cards?, val exception: Exception? = null)
