/*
 * Routes navigation requests to app screens, system settings, web views, support chat and chat
 * bots, using lateinit helpers that must all be assigned before any method runs. The public
 * startActivity maps an ActivityLink's screen name to one of the launchers below, logging the
 * link's event first. Most launchers add FLAG_ACTIVITY_NEW_TASK so they can start screens from a
 * non-Activity context. Support chat updates and chat bot checks run on GlobalScope coroutines, so
 * they finish after the calling method returns.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings
import com.cyvovia.game.help.ActivityLink
import com.cyvovia.game.models.Workspace
import com.cyvovia.game.settings.Config
import forex.base.R
import forex.base.activities.FaqActivity
import forex.base.activities.FavoritesActivity
import forex.base.activities.HistoryActivity2
import forex.base.activities.MyPreferencesActivity
import forex.base.activities.NewsActivity
import forex.base.activities.PseudoBotActivity
import forex.base.activities.StoriesActivity
import forex.base.activities.TopBrokersActivity
import forex.base.activities.TopTradersActivity
import forex.base.activities.WebActivity
import forex.base.activities.WebActivityLollipop
import forex.base.helper.AnalyticsHelper
import forex.base.helper.DeviceUtils
import forex.base.logic.PartnerBroadcasts
import forex.base.models.BotMetaData
import forex.base.models.BotMetaDataJson
import forex.base.util.LinkOpener
import forex.base.util.LocaleManager
import forex.base.util.parser.JsonProvider
import app.chatbot.cache.ChatBotCache
import app.intercom.IntercomChat
import app.intercom.SupportChatInfoBuilder
import app.remoteconfig.ConfigLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Storyboard {

    /**
     * Reading this or any other lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mAnalytics: AnalyticsHelper
    lateinit var mPlayer: Workspace
    lateinit var mConfig: Config
    lateinit var mIntercomUser: SupportChatInfoBuilder
    lateinit var resourceProvider: JsonProvider
    /**
     * Queried only for bots marked as cached, to see whether an upstream dynamic version exists.
     */
    lateinit var mChatBotCache : ChatBotCache

    fun openInternetSettings() {
        // Android 10 and above get the connectivity settings panel; older versions get the full
        // Wi-Fi settings screen.
        val intent =
                if (DeviceUtils.isAndroid10OrAbove()) {
                    Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                }
                else {
                    Intent(Settings.ACTION_WIFI_SETTINGS)
                }
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }

    @JvmOverloads
    fun startActivity(link: ActivityLink, eventSource: String? = null, uniqueId: String = "") {
        // The event is logged before navigation, even when the screen name below matches nothing.
        if (link.hasEvent()) {
            mAnalytics.logEventWithCustomizer(link.event, null)
        }
        // Unknown screen names open nothing. link.param carries the stories parameter, the chat
        // bot JSON, or the event source for support chat.
        when(link.screen) {
            "faq" -> startActivity(FaqActivity::class.java)
            "news" -> startNews()
            "stories" -> startStories(link.param)
            "top_brokers" -> startTopBrokers(eventSource)
            "chat_support" -> startSupportChat(link.param, null)
            "settings" -> startSettings()
            "chat_bot" -> tryOpenChatBot(link.param, uniqueId)
        }
    }

    fun startFavorites() {
        startActivity(FavoritesActivity::class.java)
    }

    fun startHistoryActivity() {
        startActivity(HistoryActivity2::class.java)
    }

    fun startNews() {
        startActivity(NewsActivity::class.java)
    }

    fun startTopTraders() {
        startActivity(TopTradersActivity::class.java)
    }

    // Opens stories without a unique ID
    fun startStories(param: String) {
        val screenIntent = StoriesActivity.getStoriesIntent(mContext, param)
        screenIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(screenIntent)
    }

    fun startTopBrokers(eventSource: String?) {
        val config = ConfigLoader.getConfig(mContext)
        // A boolean resource chooses between the in-app brokers screen and an external tracked
        // link.
        val isTopBrokersLocal = mContext.resources.getBoolean(R.bool.top_brokers_is_local)

        if(isTopBrokersLocal){
            val openTopBrokers = Intent(mContext,TopBrokersActivity::class.java)
            openTopBrokers.addFlags(FLAG_ACTIVITY_NEW_TASK)
            // eventSource may be null and is passed through unchanged as the extra.
            openTopBrokers.putExtra("OPEN_SCREEN_EVENT_SOURCE", eventSource)
            mContext.startActivity(openTopBrokers)
        }
        else {
            val topBrokersLink = config.top_brokers.uri

            // Opens the brokers URI from remote config through the tracked-link opener, tagged
            // with the top brokers screen name.
            LinkOpener.openTrackedLink(
                    topBrokersLink,
                    PartnerBroadcasts.ScreenNames.topBrokersScreen,
                    true,
                    mContext,
                    mPlayer,
                    0
            )
        }
    }

    /**
     * A call with only param resolves to the one-argument overload above, because Kotlin prefers
     * the candidate that needs no default; this one runs only when uniqueId is passed.
     */
    fun startStories(param: String, uniqueId: String = "") {
        val screenIntent = StoriesActivity.getStoriesIntent(mContext, param, uniqueId)
        screenIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(screenIntent)
    }

    /**
     * Builds the same intent as startStories but adds no new-task flag, leaving the launch to the
     * caller.
     */
    fun getStoriesIntent(param: String, uniqueId: String = ""): Intent {
        return StoriesActivity.getStoriesIntent(mContext, param, uniqueId)
    }

    fun startSupportChat(eventSource: String, params: Map<String, Any>?) {
        // The user-info update is launched in the background and not awaited, so the chat may open
        // before the update completes.
        updateIntercomInfo()
        IntercomChat.openChat(eventSource, params)
    }

    fun startSupportChatByPush(eventSource: String) {
        updateIntercomInfo()
        IntercomChat.openPush(eventSource)
    }

    fun openDeepLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        // If no installed app handles the ACTION_VIEW intent for this URI, startActivity throws
        // ActivityNotFoundException.
        intent.data = Uri.parse(link)
        mContext.startActivity(intent)
    }

    fun startWeb(uri: String, screenName: String, title: String) {
        val webClass = if (DeviceUtils.isLollipop()) WebActivityLollipop::class.java else WebActivity::class.java
        val web = Intent(mContext, webClass)
        web.putExtra("key_title", title)
        web.putExtra("key_url", uri)
        web.putExtra("key_source", screenName)
        web.addFlags(FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(web)
    }

    /**
     * Shared by the parameterless launchers; it differs from the public ActivityLink overload by
     * taking a Class.
     */
    private fun startActivity(activity: Class<*>) {
        val intent = Intent(mContext, activity)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }

    private fun startChatBot(data: BotMetaData, uniqueId: String) {
        // An empty uniqueId picks the intent without an ID; unlike the other launchers, this
        // method adds no flag of its own.
        var intent = if (uniqueId.isNotEmpty()) {
            PseudoBotActivity.botIntentWithId(mContext, data, uniqueId)
        } else {
            PseudoBotActivity.botIntent(mContext, data)
        }

        // Called from the tryOpenChatBot coroutine, so the activity is started from a GlobalScope
        // background thread.
        mContext.startActivity(intent)
    }

    private fun startSettings() {
        startActivity(MyPreferencesActivity::class.java)
    }

    private fun updateIntercomInfo() {
        // Runs fire-and-forget on GlobalScope, so callers never see whether buildInfo or the
        // update failed.
        GlobalScope.launch {
            IntercomChat.updateUserInfo(mIntercomUser.buildInfo())
        }
    }

    /**
     * Decision path: JSON that fromJson cannot parse does nothing at all; a missing key reports
     * the bot screen closed with an empty id; a non-cached bot opens directly; a cached bot opens
     * only if the upstream cache or the local resources know its key, otherwise the closure is
     * reported with the key.
     */
    private fun tryOpenChatBot(json: String, uniqueId: String) {
        GlobalScope.launch {
            BotMetaDataJson.fromJson(json)?.let { botMetaData ->
                val botId = botMetaData.getKey()
                //If the bot provided no key, report the bot screen as closed
                //without opening the bot
                if (botId == null){
                    mAnalytics.notifyScreenClosed(PartnerBroadcasts.ScreenNames.pseudoBotScreen,"",uniqueId)
                    return@launch
                }
                //The bot has a key; a cached bot is checked up-stream for a
                //dynamic bot
                if(botMetaData.isCached()) {
                    val localeTag = LocaleManager.getSavedLocaleTag(mContext)
                    val config = ConfigLoader.getConfig(mContext)
                    // The upstream cache lookup uses the saved locale tag and the remote config's
                    // isEnByDefault flag.
                    val isUpstreamDynamicCacheActive = mChatBotCache.isChatBotCached(
                            botId,
                            localeTag,
                            config.chat_bot.isEnByDefault)

                    //Open the bot if the upstream bot is active or a local version
                    //of the bot exists
                    if (isUpstreamDynamicCacheActive || resourceProvider.hasKey(botId)) {
                        // For example, a key absent upstream but present in the local resources
                        // still opens the bot.
                        startChatBot(botMetaData, uniqueId)
                    }
                    else {
                        mAnalytics.notifyScreenClosed(PartnerBroadcasts.ScreenNames.pseudoBotScreen,botId,uniqueId)
                    }
                }
                else {
                    startChatBot(botMetaData, uniqueId)
                }
            }
        }
    }

    companion object {
    }
}
