/*
 * Routes story events to optional callbacks that a listener assigns through properties. Each
 * dispatch method passes its argument to the matching callback and does nothing while that
 * callback is null. hasTextCallback lets callers check before sending text. setDismissAction
 * accepts an action and does nothing with it.
 */
package forex.views.story

import app.callbacks.ResultCallback
import com.cyvovia.game.stories.StoryPollModel
import com.cyvovia.game.stories.StoryQuestionModel
import com.cyvovia.game.stories.info.StoryInfoAction

class StoryHandler {

    var visible: ResultCallback<Boolean>? = null

    var actionCallback: ResultCallback<StoryInfoAction>? = null

    var textCallback: ResultCallback<String>? = null

    var questionCallback: ResultCallback<StoryQuestionModel>? = null

    var pollCallback: ResultCallback<StoryPollModel>? = null

    fun hasTextCallback(): Boolean {
        return textCallback != null
    }

    fun dispatchAction(action: StoryInfoAction) {
        actionCallback?.apply(action)
    }

    fun dispatchText(action: String) {
        textCallback?.apply(action)
    }

    fun dispatchQuestion(model: StoryQuestionModel) {
        questionCallback?.apply(model)
    }

    fun dispatchPoll(model: StoryPollModel) {
        pollCallback?.apply(model)
    }

    fun setDismissAction(dismissAction: (() -> Unit)?) {
        // no-op
    }
}
