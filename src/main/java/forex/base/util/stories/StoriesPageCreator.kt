/*
 * Turns story page models into fragments and routes what those fragments report back: page
 * actions, content links, broker taps, feedback answers and poll votes. createFragment picks the
 * fragment by model type, registers callbacks that lead to the private handlers, and attaches
 * lifecycleHandler to any PageListenerHost so that opening a StoryPage can be logged. The handlers
 * close the stories through closeEvent, send partner broadcasts, open deep links, URLs or
 * activities, and log analytics events. The injected fields are filled in the constructor and must
 * be set before any handler runs.
 */
package forex.base.util.stories

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.webkit.URLUtil

import androidx.fragment.app.Fragment

import com.cyvovia.game.help.ActivityLink
import app.callbacks.ResultCallback
import com.cyvovia.game.stories.StoryActionType
import com.cyvovia.game.stories.StoryInfoModel
import com.cyvovia.game.stories.StoryPage
import com.cyvovia.game.stories.StoryPageModel
import com.cyvovia.game.stories.StoryPollModel
import com.cyvovia.game.stories.StoryQuestionModel
import com.cyvovia.game.stories.brokers.BrokerWrapper
import com.cyvovia.game.stories.brokers.StoryBrokersListModel
import com.cyvovia.game.stories.info.StoryInfoAction

import app.di.AppComponentHolder
import app.di.GameApplication
import app.di.Storyboard
import forex.base.helper.AnalyticsHelper
import forex.base.helper.DeepLinkParser
import forex.base.logic.PartnerBroadcasts
import app.remoteconfig.ConfigLoader
import forex.base.util.LinkOpener
import forex.base.util.DeepLinkBuilder
import forex.base.viewmodels.TopBrokersViewModel
import forex.views.story.PageCreatorBase
import forex.views.story.PageListenerHost
import forex.views.stories.handlers.BrokersListFragment
import forex.views.stories.tutorial.StoriesInfoFragment

import java.util.Locale

import javax.inject.Inject

class StoriesPageCreator(val key: String, val context: Context?, val closeEvent: ResultCallback<Any>) : PageCreatorBase() {

    @Inject
    lateinit var storyboard: Storyboard
    @Inject
    lateinit var analytics: AnalyticsHelper
    @Inject
    lateinit var linkOpener: DeepLinkBuilder
    @Inject
    lateinit var brokerManager: TopBrokersViewModel.BrokerCampaignTracker

    /**
     * Receives page results from fragments and runs handlePageOpen only for a StoryPage whose
     * isOpen() is false at that moment.
     */
    private val lifecycleHandler: PageListenerHost.PageLifecycleCallbacks = object : PageListenerHost.PageLifecycleCallbacks() {
        override fun onResult(pageModel: Parcelable?) {
            super.onResult(pageModel)
            if (pageModel is StoryPage) {
                if (!pageModel.isOpen()) {
                    handlePageOpen(pageModel)
                }
            }
        }
    }

    /**
     * Injection happens only when a component is found for context; otherwise the lateinit fields
     * stay unset and the first handler that touches them throws
     * UninitializedPropertyAccessException.
     */
    init {
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    /**
     * Sends a partner-open broadcast tagged "stories_" + key, and only when a recommended broker
     * exists. For the "tracker_inflow" action with a non-empty playUrl, the target is playUrl,
     * with the action's screen appended when playUrl contains homeUrl. Otherwise action.action
     * itself is used if it is a valid URL containing homeUrl. promo ends up true only when param
     * is exactly "true".
     */
    private fun openPartner(action: StoryInfoAction) {
        val tracker = ConfigLoader.getConfig(context).promotionTracker
        // The action param carries the promo flag as "true" or "false"
        val promo = !TextUtils.isEmpty(action.param) && (action.param == "true" || action.param == "false") && action.param == "true"
        val recommendedBroker = brokerManager.recommendedBroker
        if (action.action == "tracker_inflow" && !TextUtils.isEmpty(tracker.playUrl)) {
            var url = tracker.playUrl
            if (!TextUtils.isEmpty(action.screen) && url.contains(tracker.homeUrl)) {
                url = linkOpener.appendScreenName(url, action.screen)
            }
            if (recommendedBroker != null) {
                PartnerBroadcasts.sendPartnerOpenWithFlag(recommendedBroker.id, "stories_" + key, url, promo)
            }
        } else if (URLUtil.isValidUrl(action.action) && action.action.contains(tracker.homeUrl) && recommendedBroker != null) {
            PartnerBroadcasts.sendPartnerOpenWithFlag(recommendedBroker.id, "stories_" + key, action.action, promo)
        }
    }

    /**
     * Tries three routes in order. A deep link goes to storyboard, a valid URL is opened tracked
     * with the current user, and anything else becomes an activity link carrying the action's
     * param and screen.
     */
    private fun openScreen(action: StoryInfoAction) {
        val isDeepLink = DeepLinkParser.isDeepLink(action.action)
        if (isDeepLink) {
            storyboard.openDeepLink(action.action)
        } else if (URLUtil.isValidUrl(action.action)) {
            // Requires a non-null context whose application is a GameApplication, since the
            // current user is read from it.
            LinkOpener.openTrackedUrl(action.action, context, (context?.applicationContext as GameApplication).getCurrentUser(), 1)
        } else {
            val link = ActivityLink(action.action)
            link.param = action.param
            storyboard.startActivity(link, action.screen)
        }
    }

    /**
     * Picks the fragment by the model's runtime type. StoryBrokersListModel gets
     * BrokersListFragment, StoryInfoModel gets StoriesInfoFragment, and any other model falls back
     * to the base creator with no callbacks wired here.
     */
    override fun createFragment(pageModel: StoryPageModel<*>): Fragment {
        val obj = pageModel.model
        if (obj is StoryPage) {
            // Copies the page-level offer onto the model so handlePageOpen can later log
            // SHOW_OFFER_ for it.
            obj.offer = pageModel.offer
        }
        var f: Fragment
        if (obj is StoryBrokersListModel) {
            f = BrokersListFragment()
            populateFragment(f, pageModel)
            (f as BrokersListFragment).setPageEvent(object : ResultCallback<StoryInfoAction> {
                override fun apply(result: StoryInfoAction?) {
                    handlePageEvent(result)
                }
            })
            f.setBrokerEvent(object : ResultCallback<BrokerWrapper> {
                override fun apply(result: BrokerWrapper) {
                    handleBrokerEvent(result)
                }
            })
        } else if (obj is StoryInfoModel) {
            f = StoriesInfoFragment()
            populateFragment(f, pageModel)
            (f as StoriesInfoFragment).setPageEvent(object : ResultCallback<StoryInfoAction> {
                override fun apply(result: StoryInfoAction?) {
                    handlePageEvent(result)
                }
            })
            f.setContentEvent(object : ResultCallback<String> {
                override fun apply(result: String?) {
                    handleContentEvent(result)
                }
            })
            f.setFeedbackEvent(object : ResultCallback<StoryQuestionModel> {
                override fun apply(result: StoryQuestionModel) {
                    handleFeedback(result)
                }
            })
            f.setPollEvent(object : ResultCallback<StoryPollModel> {
                override fun apply(result: StoryPollModel) {
                    handlePollVote(result)
                }
            })
        } else {
            f = super.createFragment(pageModel)
        }
        // Any fragment that implements PageListenerHost reports its results to lifecycleHandler,
        // including one built by the base creator.
        if (f is PageListenerHost) {
            (f as PageListenerHost).setListener(lifecycleHandler)
        }
        return f
    }

    /**
     * A null action is ignored. CLOSE passes the action to closeEvent, PARTNER goes to
     * openPartner, and any other or missing type goes to openScreen. After routing, the action's
     * event name is logged whenever it is non-empty.
     */
    private fun handlePageEvent(action: StoryInfoAction?) {
        if (action != null) {
            if (action.type != null) {
                when (action.type) {
                    StoryActionType.CLOSE -> closeEvent.apply(action)
                    StoryActionType.PARTNER -> openPartner(action)
                    else -> openScreen(action)
                }
            } else {
                openScreen(action)
            }
            if (!TextUtils.isEmpty(action.event)) {
                analytics.logEvent(action.event)
            }
        }
    }

    /**
     * A valid URL is opened tracked, as in openScreen. Any other non-null string is started as an
     * activity link with no param or screen.
     */
    private fun handleContentEvent(event: String?) {
        if (event != null) {
            if (URLUtil.isValidUrl(event)) {
                LinkOpener.openTrackedUrl(event, context, (context?.applicationContext as GameApplication).getCurrentUser(), 1)
            } else {
                storyboard.startActivity(ActivityLink(event))
            }
        }
    }

    /**
     * Broker taps use the fixed source "week_brokers_result" and the tapped broker's own link. The
     * tap is then logged as WEEK_BROKER_TAP with the broker id and its list index.
     */
    private fun handleBrokerEvent(data: BrokerWrapper) {
        val broker = data.broker
        PartnerBroadcasts.sendPartnerOpen(broker.id, "week_brokers_result", broker.link)
        analytics.logEventWithCustomizer("WEEK_BROKER_TAP", object : ResultCallback<Bundle> {
            override fun apply(param: Bundle) {
                param.putString("broker", data.broker.id)
                param.putInt("index", data.index)
            }
        })
    }

    /**
     * Calls open() before logging. The offer is upper-cased with Locale.ROOT so the event name
     * does not vary with the device locale, so an offer "spring" logs SHOW_OFFER_SPRING. A blank
     * offer logs nothing, and an info page also logs its openEvent when that is non-empty.
     */
    private fun handlePageOpen(model: StoryPage) {
        model.open()
        if (!model.offer.isBlank()) {
            analytics.logEvent("SHOW_OFFER_" + model.offer.uppercase(Locale.ROOT))
        }
        if (model is StoryInfoModel && model.openEvent.isNotEmpty()) {
            analytics.logEvent(model.openEvent)
        }
    }

    /**
     * Blank answers are dropped. Otherwise the question and answer are logged as USER_ANS before
     * model.send().
     */
    private fun handleFeedback(model: StoryQuestionModel) {
        if (model.feedback.isNotBlank()) {
            analytics.logEventWithCustomizer("USER_ANS", object : ResultCallback<Bundle> {
                override fun apply(param: Bundle) {
                    param.putString("key", model.ask)
                    param.putString("ans", model.feedback)
                }
            })
            model.send()
        }
    }

    /**
     * Only a poll with a selected option is logged as USER_POLL and sent, with the poll key and
     * the selected option in the event bundle.
     */
    private fun handlePollVote(model: StoryPollModel) {
        if (null != model.selected) {
            analytics.logEventWithCustomizer("USER_POLL", object : ResultCallback<Bundle> {
                override fun apply(param: Bundle) {
                    param.putString("key", model.key)
                    param.putString("ans", model.selected)
                }
            })
            model.send()
        }
    }
}
