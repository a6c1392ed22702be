/*
 * A FrameLayout that picks a child widget by model type: a question model gets a
 * StoryQuestionWidget and a poll model gets a StoryPollWidget. It remembers the last non-null
 * handler and hands it to each new child, so setHandler and setModel may come in either order. In
 * the editor preview it shows the question layout.
 */
package forex.views.stories.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvovia.game.stories.StoryPollModel
import com.cyvovia.game.stories.StoryQuestionModel
import com.cyvovia.game.stories.StoryWidgetModel
import forex.views.story.StoryHandler
import java.lang.ref.WeakReference
import app.res.LayoutIds

class StoryWidgetContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), StoryWidget {
    // Held weakly so the container does not keep the handler alive.
    private var handler: WeakReference<StoryHandler>? = null
    private var widget: StoryWidget? = null

    init {
        if (isInEditMode) {
            inflatePreview(context)
        }
    }

    private fun inflatePreview(context: Context) {
        val binding = LayoutInflater.from(context).inflate(LayoutIds.stories_widget_question,
                this, false)
        addView(binding)
    }

    override fun setHandler(handler: StoryHandler?) {
        // A null handler is ignored, so the earlier reference and the child's handler stay as they
        // were.
        if (handler != null) {
            this.handler = WeakReference(handler)
            widget?.setHandler(handler)
        }
    }

    override fun setModel(model: StoryWidgetModel?) {
        // The old child is dropped on every call, so a null model or one of any other type leaves
        // the container empty.
        removeAllViews()
        widget = null
        if (model is StoryQuestionModel) {
            val questionWidget = StoryQuestionWidget(context)
            widget = questionWidget
            widget!!.setModel(model)
            // If the handler has already been collected, the new child is left without one until
            // setHandler is called again.
            handler?.get()?.let { widget!!.setHandler(it) }
            addView(questionWidget)
        } else if (model is StoryPollModel) {
            val pollWidget = StoryPollWidget(context)
            widget = pollWidget
            widget!!.setModel(model)
            handler?.get()?.let { widget!!.setHandler(it) }
            addView(pollWidget)
        }
    }
}
