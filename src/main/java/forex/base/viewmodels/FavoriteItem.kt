/*
 * Pairs a key string with its creative link item.
 */
package forex.base.viewmodels

import com.cyvovia.game.creative.CreativeLinkItem

data class FavoriteItem(val key: String, val link: CreativeLinkItem)
