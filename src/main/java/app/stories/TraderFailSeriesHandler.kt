/*
 * Runs an experiment on stories. Once the read count reaches a configured threshold, preOpenStory
 * appends conversion pages and broadcasts the count, while openStory and completeStory log
 * analytics. The read count and the last-read key live in the injected TraderFailSeriesState, and
 * completeStory updates them. If getComponent returns null, the lateinit fields stay unset and any
 * callback throws.
 */
package app.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.ResultCallback
import app.settings.TraderFailExperiment
import com.cyvovia.game.stories.StoryInfoModel
import com.cyvovia.game.stories.StoryModel
import com.cyvovia.game.stories.StoryPageModel
import app.di.AppComponentHolder
import app.experiment.TraderFailSeriesState
import app.res.StringResources
import forex.base.helper.AnalyticsHelper
import forex.base.helper.LaunchStateHelper
import forex.base.util.parser.StoriesParser
import java.util.Locale
import javax.inject.Inject

class TraderFailSeriesHandler(context: Context) : BaseStoriesSeriesHandler() {

    @field:Inject
    lateinit var mSeriesState: TraderFailSeriesState

    @field:Inject
    lateinit var mAnalytics: AnalyticsHelper

    @field:Inject
    lateinit var mBroadcastManager: LocalBroadcastManager

    @field:Inject
    lateinit var mStoriesParser: StoriesParser

    init {
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    override fun preOpenStory(key: String, story: StoryModel) {
        val settings = mSeriesState.settings
        // The count this story would bring, that is, the stories read so far plus one.
        val isRead = mSeriesState.getReadStoriesCount() + 1
        // Threshold reached by a new story, or the story that reached it is opened again
        val shouldInsertBlank =
            (settings.countToRead <= isRead && mSeriesState.getLastReadStory() != key) ||
                (settings.countToRead == isRead - 1 && mSeriesState.getLastReadStory() == key)
        // Reopening the last read story does not advance the count, so the emitted number is one
        // lower.
        val emittedCount = if (mSeriesState.getLastReadStory() == key) {
            isRead - 1
        } else {
            isRead
        }

        // With countToRead 3, two stories read and a last read, opening b gives isRead 3 and emits
        // 3. With three read and c last, reopening c gives isRead 4 and still emits 3. A
        // countToRead of 0 disables insertion.
        if (settings.countToRead != 0 && shouldInsertBlank) {
            val additional = getAdditionalPages(settings, emittedCount)
            // Unknown variants give null, which leaves the story unchanged and sends no broadcast.
            if (additional != null) {
                story.pages.addAll(additional)

                val intent = Intent("com.cyvovia.games.ACTION_TRDR_FAIL_EXP").apply {
                    putExtra("TRDR_FAIL_READ_COUNT", emittedCount)
                }
                mBroadcastManager.sendBroadcast(intent)
            }
        }
    }

    private fun getAdditionalPages(
        settings: TraderFailExperiment,
        readCount: Int,
    ): List<StoryPageModel<out Parcelable>>? = when (settings.conversionVariant) {
        0 -> mStoriesParser.getStoryPages(StringResources.pg_trader_conversion_top_brokers)
        1 -> mStoriesParser.getStoryPages(StringResources.pg_trader_conversion_partner)
        else -> null
    }?.apply {
        forEach { page ->
            val model = page.model
            if (model is StoryInfoModel) {
                model.eventSuffix = readCount.toString()
            }
        }
    }

    /**
     * Adds the creative and blank keys to each event bundle; open events pass an empty blank key.
     */
    private class CreativeBundler(
        private val creativeKey: String,
        private val blankKey: String
    ) : ResultCallback<Bundle> {
        override fun apply(bundle: Bundle) {
            bundle.putString("creative_key", creativeKey)
            bundle.putString("blank_key", blankKey)
        }
    }

    override fun openStory(key: String) {
        val event = mSeriesState.settings.analyticEvent
        val analyticKey = mSeriesState.getAnalyticKey(key).uppercase(Locale.ENGLISH)
        // Push-open events fire only for a story other than the last read one, and only on a
        // trader-fail push launch.
        if (mSeriesState.getLastReadStory() != key) {
            LaunchStateHelper.getLaunchState().code?.let { s ->
                if (s == "TRADER_FAIL_STORIES_PUSH_LAUNCH") {
                    logEventKey("${event}CREATIVE_OPEN_PUSH_$analyticKey", key)
                    logEventKey("CREATIVE_OPEN_PUSH", key)
                }
            }
        }
        logEventKey("${event}_OPEN_$analyticKey", key)
        logEventKey("${event}_OPEN", key)
    }

    private fun logEventKey(
        event: String,
        creativeKey: String,
        blankKey: String = "",
    ) = mAnalytics.logEventWithCustomizer(
        event,
        CreativeBundler(creativeKey, blankKey)
    )

    override fun completeStory(key: String, blankKey: String) {
        val event = mSeriesState.settings.analyticEvent
        val analyticKey = mSeriesState.getAnalyticKey(blankKey).uppercase(Locale.ENGLISH)
        // The check and the record both use blankKey, so repeating the same completion neither
        // recounts it nor logs push events.
        if (mSeriesState.getLastReadStory() != blankKey) {
            mSeriesState.setStoryRead(blankKey)
            LaunchStateHelper.getLaunchState().code?.let { s ->
                if (s == "TRADER_FAIL_STORIES_PUSH_LAUNCH") {
                    logEventKey("${event}CREATIVE_COMPLETE_PUSH_$analyticKey", key, blankKey)
                    logEventKey("${event}CREATIVE_COMPLETE_PUSH", key, blankKey)
                }
            }
        }
        logEventKey("${event}_COMPLETE_$analyticKey", key, blankKey)
        logEventKey("${event}_COMPLETE", key, blankKey)
    }
}
