package forex.views.story

import app.callbacks.d_2
import com.cyvovia.game.stories.StoryPollModel
import com.cyvovia.game.stories.StoryQuestionModel
import com.cyvovia.game.stories.info.StoryInfoAction

class StoryHandler {

    var visible: d_2<Boolean>? = null

    var actionCallback: d_2<StoryInfoAction>? = null

    var textCallback: d_2<String>? = null

    var questionCallback: d_2<StoryQuestionModel>? = null

    var pollCallback: d_2<StoryPollModel>? = null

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
