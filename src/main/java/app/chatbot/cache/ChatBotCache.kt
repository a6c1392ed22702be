package app.chatbot.cache

import com.cyvovia.game.creative.PseudoBotCacheEntry

/**
 * Stored chat bot JSON by bot key and locale; a reusable entry may stand in for other locales.
 */
interface ChatBotCache {
    /**
     * Whether the store can be read yet.
     */
    suspend fun isDbReady(): Boolean

    /**
     * Looks up by key alone; null when nothing is stored for it.
     */
    suspend fun getChatBot(id: String): PseudoBotCacheEntry?

    suspend fun isChatBotCached(id: String, locale: String, isReusable: Boolean): Boolean

    /**
     * Every stored entry.
     */
    suspend fun getPseudoBotCache(): List<PseudoBotCacheEntry>

    /**
     * With reusable set, the entry may answer for locales other than the one it was saved under.
     */
    suspend fun saveChatBot(id: String, locale: String, json: String, reusable: Boolean)

    suspend fun removeChatBot(id: String)
}
