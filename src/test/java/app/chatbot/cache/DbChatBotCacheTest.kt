/*
 * Checks DbChatBotCache on top of an AppDatabase opened on the Robolectric application. A
 * non-reusable bot is served for the locale it was saved with, and a lookup for another locale
 * reports a miss and drops the entry. A reusable bot in a language also answers for that language
 * with a region.
 */
package app.chatbot.cache

import app.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DbChatBotCacheTest {

    private val cache = DbChatBotCache().apply { dbProvider = AppDatabase(RuntimeEnvironment.getApplication()) }

    @Test
    fun storedBotIsServedForItsLocaleAndDroppedForAnother() = runBlocking {
        cache.saveChatBot("welcome_bot", "de", "{\"title\":\"Hallo\"}", false)

        assertTrue(cache.isChatBotCached("welcome_bot", "de", false))
        assertEquals("{\"title\":\"Hallo\"}", cache.getChatBot("welcome_bot")!!.json)

        // The miss for "fr" also deletes the non-reusable entry, so the read after it returns
        // null.
        assertFalse(cache.isChatBotCached("welcome_bot", "fr", false))
        assertNull(cache.getChatBot("welcome_bot"))
    }

    @Test
    fun aReusableBotInTheLanguageServesThatLanguageWithARegion() = runBlocking {
        cache.saveChatBot("welcome_bot", "pt", "{\"title\":\"Ola\"}", true)

        // Saved as reusable, the "pt" entry answers a lookup for "pt_BR", which adds a region to
        // the same language.
        assertTrue(cache.isChatBotCached("welcome_bot", "pt_BR", true))
    }
}
