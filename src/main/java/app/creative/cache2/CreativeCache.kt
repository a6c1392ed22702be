/*
 * Contract for saving creative story content per key and locale, and reading it back as
 * StoryModel.
 */
package app.creative.cache2

import com.cyvovia.game.stories.StoryModel

interface CreativeCache {

    suspend fun isCached(key: String, locale: String, defaultEnabled: Boolean): Boolean

    suspend fun getStory(key: String): StoryModel?

    suspend fun save(key: String, locale: String, content: String, defaultEnabled: Boolean)
}
