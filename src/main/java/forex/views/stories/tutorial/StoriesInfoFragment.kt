/*
 * Fragment page that gathers outside callbacks for content text, feedback questions, page actions
 * and polls into one StoryHandler. It exposes that handler to data binding under the key
 * setHandler. At construction the handler's visible callback is wired to copy its value into the
 * interact flag, which callers watch through isInteract.
 */
package forex.views.stories.tutorial

import androidx.databinding.ObservableBoolean
import app.callbacks.ResultCallback
import com.cyvovia.game.stories.StoryPollModel
import com.cyvovia.game.stories.StoryQuestionModel
import com.cyvovia.game.stories.info.StoryInfoAction
import forex.views.story.PageListenerHost
import forex.views.story.StoryHandler

class StoriesInfoFragment : PageListenerHost() {
    private val interact = ObservableBoolean(false)
    private val eventHandler = StoryHandler()

    init {
        observeInteract()
    }

    private fun observeInteract() {
        eventHandler.visible = object : ResultCallback<Boolean> {
            override fun apply(b: Boolean) {
                interact.set(b)
            }
        }
    }

    fun setContentEvent(event: ResultCallback<String>) {
        eventHandler.textCallback = event
    }

    fun setFeedbackEvent(event: ResultCallback<StoryQuestionModel>) {
        eventHandler.questionCallback = event
        // This also installs a dismiss action that clears focus held by this fragment's view in
        // its parent, and it does nothing while the view is absent.
        eventHandler.setDismissAction {
            view?.apply {
                parent.clearChildFocus(this)
            }
        }
    }

    fun setPageEvent(event: ResultCallback<StoryInfoAction>) {
        eventHandler.actionCallback = event
    }

    fun setPollEvent(event: ResultCallback<StoryPollModel>) {
        eventHandler.pollCallback = event
    }

    fun isInteract(): ObservableBoolean {
        return interact
    }

    override fun populateBindingMap(fields: MutableMap<String, Any>) {
        super.populateBindingMap(fields)
        fields["setHandler"] = eventHandler
    }
}
