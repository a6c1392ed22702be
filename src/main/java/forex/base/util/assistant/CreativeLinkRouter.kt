/*
 * Routes taps on assistant creative links to card screens, browser tabs, stories, help screens,
 * support chat or partner tracker links, chosen by the link's numeric type. Dependencies are
 * field-injected when the router is built. onLinkChanged starts stories for type 8 and passes
 * every other link to openLink. For an available link, openLink calls the pre-open listeners,
 * dispatches by type and then calls the after-open listeners. For any link with an analytic event
 * it logs that event, and browser and partner links carry JSON parameters that Gson maps onto the
 * inner parameter classes.
 */
package forex.base.util.assistant

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import app.di.AppComponentHolder
import app.di.Storyboard
import forex.base.logic.PartnerBroadcasts
import forex.base.logic.PartnerBroadcasts.ScreenNames
import app.remoteconfig.ConfigLoader
import forex.base.viewmodels.TopBrokersViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.cyvovia.game.creative.CreativeLinkItem
import com.cyvovia.game.help.ActivityLink
import com.cyvovia.game.help.CreativeLink
import com.cyvovia.game.models.Workspace
import forex.base.activities.CardsActivity
import forex.base.helper.AnalyticsHelper
import forex.base.util.DeepLinkBuilder
import forex.base.util.LinkOpener
import forex.base.util.parser.CreativeLinkParser
import forex.base.util.parser.StoriesParser
import forex.views.creatives.CreativeBlankListener
import javax.inject.Inject

class CreativeLinkRouter(private val context: Context) : CreativeBlankListener {

    /**
     * The add and remove methods keep at most one copy of each lambda, matched by equals, so
     * registering the same reference twice calls it once.
     */
    private val preOpenListeners: MutableList<(CreativeLink) -> Boolean> = ArrayList()
    private val afterOpenListeners: MutableList<(CreativeLink) -> Unit> = ArrayList()

    lateinit var player: Workspace
        @Inject set

    lateinit var linkParamsUtil: DeepLinkBuilder
        @Inject set

    lateinit var linkParser: CreativeLinkParser
        @Inject set

    lateinit var storyboard: Storyboard
        @Inject set

    lateinit var storiesParser: StoriesParser
        @Inject set

    lateinit var brokerManager: TopBrokersViewModel.BrokerCampaignTracker
        @Inject set

    lateinit var analytics: AnalyticsHelper
        @Inject set

    init {
        // Injection happens once, at construction; when getComponent returns null, no field is
        // injected and the lateinit properties stay unset.
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    private fun collectParams(source: CreativeLinkItem, links: List<CreativeLinkItem>) = linkParser.parseStoriesStartData(source, links)

    /**
     * For type 8 the item is marked read and the stories start from parameters built from the
     * source and its siblings; a null list makes the source its own one-item list. Story links
     * handled here skip openLink, so no availability check, listeners or analytics apply to them.
     */
    override fun onLinkChanged(source: CreativeLinkItem, links: List<CreativeLinkItem>?) {
        val link = source.link ?: return
        if (link.type == 8) {
            source.setReadState(true)
            if (links != null) {
                storyboard.startStories(collectParams(source, links))
            } else storyboard.startStories(collectParams(source, listOf(source)))
        } else {
            openLink(source)
        }
    }

    fun removePreOpenListener(listener: (CreativeLink) -> Boolean) {
        if (preOpenListeners.contains(listener)) {
            preOpenListeners.remove(listener)
        }
    }

    fun addPreOpenListener(listener: (CreativeLink) -> Boolean) {
        if (!preOpenListeners.contains(listener)) {
            preOpenListeners.add(listener)
        }
    }

    /**
     * An unavailable link skips both listener passes and the dispatch but still reaches the
     * analytics step below. Only types 1 and 8 mark the item read, and unlisted types do nothing
     * between the listener passes.
     */
    fun openLink(source: CreativeLinkItem) {
        val link = source.link ?: return
        if (link.isAvailable) {
            for (listener in preOpenListeners) {
                listener.invoke(link)
            }

            when (link.type) {
                1 -> {
                    source.setReadState(true)
                    openCardsDialog(link.parameter)
                }
                4 -> {
                    openInBrowser(link)
                }
                7 -> storyboard.startActivity(
                    ActivityLink("top_brokers"),
                    "assistant")
                6 -> storyboard.startActivity(
                    ActivityLink("faq"),
                    "assistant")
                9 -> storyboard.startSupportChat(
                    "assistant", null)
                8 -> {
                    source.setReadState(true)
                    storyboard.startStories(link.parameter)
                }
                5 -> {
                    // Type 5 parameters are JSON with optional type and campaign keys, handed
                    // straight to the tracker path.
                    val params = Gson().fromJson(link.parameter, PartnerParameters::class.java)
                    openTrackerLink(params)
                }
                else -> {
                }
            }
            for (listener in afterOpenListeners) {
                listener.invoke(link)
            }
        }
        // The event is logged under its plain name and again prefixed by the item's site, so site
        // "home" and event "tap" give "tap" and "home_tap"; an empty site logs a warning instead
        // of the second event.
        if (!TextUtils.isEmpty(link.analyticEvent)) {
            // Events are only reported once analytics has been injected
            if (::analytics.isInitialized) {
                analytics.logEventWithCustomizer(link.analyticEvent, null)
                if (source.site != null && !TextUtils.isEmpty(source.site)) {
                    analytics.logEventWithCustomizer(source.site + "_" + link.analyticEvent, null)
                } else {
                    Log.w("lAssistant", "HelpAssistant link site is empty")
                }
            }
        }
    }

    private fun openInBrowser(linkEntity: CreativeLink) {
        // The JSON has no type key for a direct URL; any non-empty type sends the parameters down
        // the tracker path instead, which works because BrowserParameters extends
        // PartnerParameters. A direct URL opens only if isValidUrl passes, and withPlayer picks
        // the tracked opener that receives the player.
        val parameters = Gson().fromJson(linkEntity.parameter, BrowserParameters::class.java)
        if (TextUtils.isEmpty(parameters.getType())) {
            if (parameters.isValidUrl) {
                if (parameters.isWithPlayer) {
                    LinkOpener.openTrackedUrl(parameters.getUrl(), context.applicationContext, player, 1)
                } else {
                    LinkOpener.openCustomTab(parameters.getUrl(), context.applicationContext, 1)
                }
            }
        } else {
            openTrackerLink(parameters)
        }
    }

    private fun openTrackerLink(parameters: PartnerParameters) {
        // Without a promotionTracker in the config nothing opens. Type "events" selects clickUrl,
        // and any other type, including null, selects playUrl.
        val trackerLink = ConfigLoader.getConfig(context).promotionTracker
        if (trackerLink != null) {
            val redirectLink = if (parameters.getType() == "events") trackerLink.clickUrl else trackerLink.playUrl
            // An empty or missing campaign falls back to the assistant trade-now screen name as
            // the deep link source.
            val deepLinkSource = if (TextUtils.isEmpty(parameters.getCampaign())) {
                ScreenNames.assistantTradeNowScreen
            } else {
                parameters.getCampaign()
            }
            val topBroker = brokerManager.getRecommendedBroker()
            val brokerId = topBroker?.id

            val url = linkParamsUtil.buildLink(redirectLink, deepLinkSource)
            // The built URL is only broadcast when a recommended broker exists; otherwise nothing
            // opens and a NullPointerException is recorded to Crashlytics.
            if (brokerId != null) {
                PartnerBroadcasts.sendPartnerOpen(brokerId, "assistant_main", url)
            } else {
                Log.e("Partner", "Recommended broker is null")
                FirebaseCrashlytics.getInstance()
                    .recordException(NullPointerException("Recommended broker is null"))
            }

        }
    }

    private fun openCardsDialog(param: String) {
        val intent = Intent(context, CardsActivity::class.java)
        intent.putExtra("CardsActivity.KEY", param)
        // NEW_TASK lets startActivity launch from a context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun addAfterOpenListener(listener: (CreativeLink) -> Unit) {
        if (!afterOpenListeners.contains(listener)) {
            afterOpenListeners.add(listener)
        }
    }

    fun removeAfterOpenListener(listener: (CreativeLink) -> Unit) {
        if (afterOpenListeners.contains(listener)) {
            afterOpenListeners.remove(listener)
        }
    }

    /**
     * The private fields have no setters, so their values come only from the type and campaign
     * keys in the parsed JSON.
     */
    open inner class PartnerParameters {
        private var type: String? = null
        private var campaign: String? = null

        fun getType(): String? {
            return type
        }

        fun getCampaign(): String? {
            return campaign
        }
    }

    inner class BrowserParameters : PartnerParameters() {
        private var url: String? = null
        private var withPlayer = false

        fun getUrl(): String? {
            return url
        }

        val isWithPlayer: Boolean
            get() = withPlayer

        /**
         * A URL must be non-empty and accepted by URLUtil.isValidUrl, which checks the scheme
         * prefix, before openInBrowser opens it.
         */
        val isValidUrl: Boolean
            get() = !TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)
    }

}
