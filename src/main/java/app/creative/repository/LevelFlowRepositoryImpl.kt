/*
 * Returns the parsed level model for a level number, using a cached copy when possible, otherwise
 * downloading by a config-derived key, and finally falling back to a bundled default resource.
 * loadFlow goes through getOrLoadFlow, which calls loadNewFlow when the cache is missing,
 * unparsable or older than the loader's updated time, and otherwise parses the cached content.
 * After answering, it starts a background job that fetches level + 1 the same way and begins
 * loading its content. Every lateinit field must be assigned before any call.
 */
package app.creative.repository

import android.content.Context
import android.content.res.Resources
import android.util.Log
import app.remoteconfig.ConfigLoader
import app.res.StringResources
import com.cyvovia.game.models.level.LevelModel
import app.chatbot.cache.LevelContentTask
import forex.base.helper.AnalyticsHelper
import forex.base.repository.storage.StorageLevelFlowLoader
import forex.base.util.parser.FlowLevelParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LevelFlowRepositoryImpl : FlowSource {

    private val useLocalFlow = false
    private val preloadNextLevelEnabled = true

    lateinit var context: Context
    lateinit var resources: Resources
    lateinit var analytic: AnalyticsHelper
    lateinit var loader: StorageLevelFlowLoader
    lateinit var parser: FlowLevelParser
    lateinit var cache: CreativeCache
    lateinit var contentTask: LevelContentTask

    /**
     * A missing entry gets key "default"; unparsable cached content gets the default model but
     * keeps the cached key.
     */
    private suspend fun getFlow(level: Int): LevelFlowWrapper {
        val wrapper = cache.getCache(level)?.let {
            val model = parser.parseLevel(it.content) ?: getDefaultFlow()
            LevelFlowWrapper(it.key, model)
        }
        return wrapper ?: LevelFlowWrapper("default", getDefaultFlow())
    }

    private suspend fun getOrLoadFlow(level: Int): LevelFlowWrapper {
        return when {
            // The load check comes first, so isFlowUpdated only compares an entry that exists and
            // parses.
            !isFlowLoaded(level) -> loadNewFlow(level)
            isFlowUpdated(level) -> {
                Log.d("lLevel", "Flow file was updated")
                loadNewFlow(level)
            }
            else -> getFlow(level)
        }
    }

    private suspend fun isFlowLoaded(level: Int): Boolean {
        return if (!cache.hasCache(level))
            false
        else {
            cache.getCache(level)?.content?.let { content ->
                parser.parseLevel(content) != null
            } ?: false
        }
    }

    private suspend fun isFlowUpdated(level: Int): Boolean {
        val key = ConfigLoader.getConfig(context).levels_settings.extraSettings.getFlowForLevel(level)
        // No cached time counts as not updated.
        return cache.getCache(level)?.time?.let { time ->
            time < loader.getUpdatedTime(key)
        } ?: false
    }

    private suspend fun loadNewFlow(level: Int): LevelFlowWrapper {
        val key = ConfigLoader.getConfig(context).levels_settings.extraSettings.getFlowForLevel(level)
        var flow: LevelModel? = null
        // A blank key skips both the download and the error event, giving the default model with
        // an empty key.
        if (!useLocalFlow && key.isNotBlank()) {
            Log.d("lLevel", "Start loading level: $key, level: $level")
            analytic.logEventWithCustomizer("FLOW_${level}_LOADING_STARTED") {
                it.putString("key", key)
            }
            val json = loader.load(key).json
            if (json != null) {
                parser.parseLevel(json)?.let {
                    analytic.logEventWithCustomizer("FLOW_${level}_LOADING_COMPLETED") { bundle ->
                        bundle.putString("key", key)
                    }
                    flow = it
                    // Only JSON that parses is cached.
                    cache.saveToCache(key, level, json)
                }
            }
        }
        if (flow == null && !useLocalFlow && key.isNotBlank()) {
            analytic.logEventWithCustomizer("FLOW_${level}_LOADING_ERROR") {
                it.putString("key", key)
            }
        }
        // The key is kept only when a downloaded model was used; otherwise the wrapper holds ""
        // and the default model.
        return LevelFlowWrapper(flow?.let { key } ?: "", flow ?: getDefaultFlow())
    }

    override suspend fun loadFlow(level: Int): LevelFlowWrapper {
        val result = getOrLoadFlow(level)
        if (preloadNextLevelEnabled) {
            // Preload the next level's flow and its content in the background
            GlobalScope.launch(Dispatchers.IO) {
                // A request for level 5 preloads level 6; the caller returns without waiting for
                // this job.
                val flow = getOrLoadFlow(level + 1)
                contentTask.startContentLoading(flow.flow.getFlow(), startIndex = 0)
            }
        }
        return result
    }

    override suspend fun removeFlow(level: Int) {
        // Entries that exist but fail to parse stay cached, since removal requires isFlowLoaded.
        if (isFlowLoaded(level)) cache.removeCache(level)
    }

    private fun getDefaultFlow(): LevelModel {
        Log.d("lLevel", "Return default flow")
        val content = resources.getString(StringResources.level_flow_default)
        // If the bundled resource also fails to parse, LevelModel(0) is the last fallback.
        return parser.parseLevel(content) ?: LevelModel(0)
    }


}
