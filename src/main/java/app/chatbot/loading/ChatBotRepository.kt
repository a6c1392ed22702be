/*
 * Loads a chat bot quiz tree for a key and returns it in a wrapper with its locale and any error.
 * loadChatBot tries the bundled JSON from the resource provider first, then the cache, then the
 * storage loader. JSON from the loader is cached only when it parses into a bot. All parsing goes
 * through parseChatBotJson, which turns exceptions into an error wrapper instead of throwing. The
 * four lateinit fields must be set before any call, or accessing them throws.
 */
package app.chatbot.loading

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import app.settings.ChatBotSettings
import app.quiz.QuizTree
import app.chatbot.cache.ChatBotCache
import forex.base.models.ChatBotWrapper
import app.remoteconfig.ConfigLoader
import app.creative.cache2.StorageLoader
import forex.base.util.LocaleManager
import forex.base.util.parser.JsonProvider

class ChatBotRepository {
    lateinit var loader: StorageLoader
    lateinit var context: Context
    lateinit var resourceProvider: JsonProvider
    lateinit var cache: ChatBotCache

    fun getErrorBot(locale: String): ChatBotWrapper {
        val json = resourceProvider.getJsonByKey("cb_loading_error")
        return parseChatBotJson(json, locale)
    }

    suspend fun loadChatBot(key: String): ChatBotWrapper {
        Log.d("lChatBot", "Load bot: $key")
        val settings = ConfigLoader.getConfig(context).chat_bot
        val locale = LocaleManager.getSavedLocaleTag(context)
        val isDefaultEnabled = settings.isEnByDefault

        // A bundled resource with the same key takes priority over the cache and the network, so
        // the cache is never checked for bundled bots.
        val chatBot = if (resourceProvider.hasKey(key)) {
            getLocalChatBot(key, locale)
        } else {
            if (cache.isChatBotCached(key, locale, isDefaultEnabled)) {
                getCachedBot(key, locale, isDefaultEnabled)
            } else {
                getCloudChatBot(key, locale, isDefaultEnabled)
            }
        }

        // Image defaults are applied after every source, including cached copies, because the
        // cache holds the raw JSON rather than the processed tree.
        if (chatBot.bot != null) fillBotJson(chatBot.bot!!, settings)
        return chatBot
    }

    private suspend fun getCloudChatBot(key: String, locale: String, isDefaultEnabled: Boolean): ChatBotWrapper{
        val response = loader.loadJson(key, locale, isDefaultEnabled)

        if (response.json != null) {
            val bot = parseChatBotJson(response.json, response.locale)
            // Only JSON that parses into a bot is saved, so a bad response is fetched again on the
            // next load. It is saved under the locale the loader returned, which may differ from
            // the requested one.
            if (bot.bot != null)  cache.saveChatBot(key, response.locale, response.json, false)
            return bot

        }
        if (response.error != null){
            return ChatBotWrapper(null, response.locale, response.error)
        }
        return ChatBotWrapper(null, response.locale, IllegalArgumentException("Json and error is null"))
    }

    private fun getLocalChatBot(key: String, locale: String): ChatBotWrapper{
        val json = resourceProvider.getJsonByKey(key)
        return parseChatBotJson(json, locale)
    }

    private suspend fun getCachedBot(key: String, locale: String, isDefaultEnabled: Boolean): ChatBotWrapper{
        val cached = cache.getChatBot(key)
        // If the cache reported the key but returns nothing here, the bot is loaded from the
        // network instead.
        if (cached != null) return parseChatBotJson(cached.json, cached.locale)

        return getCloudChatBot(key, locale, isDefaultEnabled)
    }

    // Image messages without their own height get the configured default height
    private fun fillBotJson(bot: QuizTree, settings: ChatBotSettings){
        val imgHeight = settings.imgHeightDefault
        val neurons = bot.questions

        neurons.forEach { neuron ->
            neuron.messages.forEach { message ->
                if (message.hasImage()){
                    // A height of zero or less counts as unset. For example, 0 becomes
                    // imgHeightDefault, while 120 stays 120.
                    if (message.imgHeight <= 0) message.imgHeight = imgHeight
                }
            }
        }
    }

    private fun parseChatBotJson(json: String?, locale: String): ChatBotWrapper{
        return try {
            val gson = Gson()
            // Gson returns null for a null string, so quiz can be null without an exception,
            // giving a wrapper with neither a bot nor an error.
            val quiz = gson.fromJson(json, QuizTree::class.java)
            ChatBotWrapper(quiz, locale)
        }catch (ex: Exception){
            Log.e("lError", "Error parsing local chat bot: ${ex.localizedMessage}")
            ChatBotWrapper(null, locale, ex)
        }
    }
}
