/*
 * Contract for caching CreativeLink objects by key, with a locale check and a non-suspending save.
 */
package app.creative.cache2

import com.cyvovia.game.help.CreativeLink

interface CreativeLinkCache {

    suspend fun getLink(key: String): CreativeLink?

    suspend fun isCached(key: String, locale: String, isDefaultLink: Boolean): Boolean

    fun saveLink(key: String, locale: String, link: CreativeLink)
}
