/*
 * Preloads content described by a level's flow of steps. loadFirstContent suspends while it loads
 * what the current step needs: its chat bot, or the run of story steps starting there.
 * startContentLoading hands every step from a start index to queues and the link repository. All
 * collaborators are lateinit and must be set before either method runs.
 */
package app.chatbot.cache

import android.content.Context
import android.util.Log
import com.cyvovia.game.models.level.FlowStep
import app.creative.repository.CreativeLinkRepository
import app.chatbot.loading.LoadingQueue
import app.chatbot.loading.ChatBotRepository
import app.creative.cache2.CreativeLinkLoadingQueue
import app.creative.cache2.CreativeLoadingQueue
import forex.base.util.LocaleManager

class LevelContentTask {

    lateinit var context: Context
    lateinit var chatBotRepository: ChatBotRepository
    lateinit var chatBotQueue: LoadingQueue
    lateinit var linkRepository: CreativeLinkRepository
    lateinit var creativeLinkQueue: CreativeLinkLoadingQueue
    lateinit var creativeQueue: CreativeLoadingQueue

    suspend fun loadFirstContent(flow: List<FlowStep>, stepIndex: Int) {
        val locale = LocaleManager.getSavedLocaleTag(context)

        // Returns without loading anything when the flow is empty or the index is past its end.
        if (flow.isEmpty() || stepIndex >= flow.size) return

        val step = flow[stepIndex]
        when(step.type) {
            "chatbot" -> {
                chatBotRepository.loadChatBot(step.content)
            }

            "stories" -> {
                // Run of story steps, counted from the current step
                val stories = mutableListOf<FlowStep>()
                // Stops at the first non-story step, so types [stories, stories, chatbot, stories]
                // from index 0 collect only the first two.
                for (index in stepIndex until flow.size) {
                    val nextFlow = flow[index]
                    if (nextFlow.type != "stories") break
                    stories.add(nextFlow)
                }

                val storiesParam = stories.map {it.content}
                storiesParam.forEach {parameter ->
                    val linkData = creativeLinkQueue.loadLink(parameter, locale)
                    // Creatives load only for links that resolved, keyed by the link's parameter,
                    // not the step content.
                    if (linkData.link != null) {
                        val link = linkData.link!!
                        Log.d("lLevel", "Preload story for level: ${link.parameter}")
                        creativeQueue.loadCreative(link.parameter, locale)
                    }
                }
            }

            else -> Log.e("lLevel", "Preload unidentified content. Type = ${step.type}")
        }
    }

    fun startContentLoading(flow: List<FlowStep>, startIndex: Int) {
        val stories = mutableListOf<String>()
        // Chat bots are queued one at a time, story contents go to preloadLinks as one list, and
        // other step types are ignored.
        for (index in startIndex until flow.size) {
            val step = flow[index]
            when (step.type) {
                "chatbot" -> chatBotQueue.addItem(step.content)
                "stories" -> stories.add(step.content)
            }
        }
        linkRepository.preloadLinks(stories.toList(), 1)
    }
}
