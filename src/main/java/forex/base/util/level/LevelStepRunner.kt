/*
 * Starts one step of a level flow and works out which neighbouring steps belong with it.
 * collectStepGroup returns either a single step or a run of consecutive "stories" steps. startStep
 * gives each call a new random screen id and copies it onto the step's LevelUserEvent unless the
 * step is a mode step. It then broadcasts a trade-mode change, hands the stories run to the
 * storyboard, or opens the bot screen with trade values. The injected storyboard and context must
 * be set before startStep runs.
 */
package forex.base.util.level

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvovia.game.models.TradeInfo
import com.cyvovia.game.models.level.FlowStep
import com.cyvovia.game.models.level.LevelUserEvent
import app.di.Storyboard
import forex.base.activities.PseudoBotActivity
import forex.base.util.parser.CreativeLinkParser
import java.util.UUID
import javax.inject.Inject

class LevelStepRunner {
    @Inject
    lateinit var storyboard: Storyboard

    @Inject
    lateinit var context: Context


    /**
     * For flow [mode, stories, stories, chatbot], pos 1 gives [stories, stories] and pos 0 gives
     * [mode]. An empty flow or a pos past the end gives an empty list.
     */
    fun collectStepGroup(flow: MutableList<FlowStep>, pos: Int): List<FlowStep> {
        val stepGroup = mutableListOf<FlowStep>()
        if (flow.isEmpty() || pos >= flow.size) {
            return stepGroup
        }
        if (flow[pos].type != "stories") {
            stepGroup.add(flow[pos])
        } else {
            val size = flow.size
            for (i in pos until size) {
                if (flow[i].type != "stories") {
                    break
                }
                stepGroup.add(flow[i])
            }
        }
        return stepGroup
    }

    fun startStep(
        step: FlowStep,
        flow: MutableList<FlowStep>,
        customParams: Map<String, Any>,

        ) {
        Log.d("lLevel", "Start next step: ${step.type}")

        // This id ties the screen opened below to the event condition, so both must share the same
        // value.
        val screenId = UUID.randomUUID().toString()
        val levelUserEvent = step.transCondition
        // Mode steps open no screen, so their condition keeps its earlier screen id.
        if (step.type != "mode") {
            (levelUserEvent as? LevelUserEvent)?.updateScreenId(screenId)
        }

        when (step.type) {
            "mode" -> {
                Log.d("Trades", "Start level step: mode, type: ${step.content}")
                // A blank content or "play_trade" sends no broadcast.
                if (step.content.isNotBlank() && step.content != "play_trade") {
                    Intent("ACTION_NEXT_TRADE_MODE").also {
                        it.putExtra("trade_mode", step.content)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(it)
                    }
                    Log.d("Trades", "Send trade mode intent")
                }
            }

            "stories" -> {
                // The run is located by equality through indexOf, and every directly following
                // "stories" step adds its content. This matches the group that collectStepGroup
                // builds.
                val storyPos = flow.indexOf(step)
                val storyList = mutableListOf(step.content)

                val size = flow.size
                for (i in storyPos + 1 until size) {
                    if (flow[i].type != "stories") {
                        break
                    }
                    storyList.add(flow[i].content)
                }
                storyboard.startStories(
                    CreativeLinkParser(context, storyboard.resourceProvider).getCreativeListParams(*storyList.toTypedArray()),
                    screenId
                )
            }

            "chatbot" -> {
                // Only the "trade" entry of customParams reaches the bot, as the flattened string
                // map from buildTradeParams.
                val chatParams = PseudoBotActivity.buildBotHelp(step.content, true, buildTradeParams(customParams))
                storyboard.startActivity(chatParams, null, screenId)

            }
        }
    }

    /**
     * Returns the empty map unless the "trade" entry is a TradeInfo. In that case profit is
     * formatted with two decimals using the default locale, so 3.5 becomes "3.50".
     */
    private fun buildTradeParams(customParams: Map<String, Any>): Map<String, String> {
        val map = mapOf<String, String>()

        if (customParams.containsKey("trade")) {
            val tradeInfo = customParams["trade"]
            (tradeInfo as? TradeInfo)?.let { trade ->
                return mapOf(
                    "profit" to String.format("%.2f", trade.profitValue)
                )
            }
        }
        return map
    }
}
