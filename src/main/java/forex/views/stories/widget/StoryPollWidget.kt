/*
 * A FrameLayout that shows a poll from a StoryPollModel. In the layout editor it inflates the
 * plain layout, and otherwise it inflates a data binding and keeps it. setModel binds the poll and
 * builds one clickable row per option, and setHandler stores the handler on the binding. A click
 * on a row marks it, writes its option into the model and passes the model to the binding's
 * handler, but only while the model is not sent.
 */
package forex.views.stories.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cyvovia.game.stories.StoryPollModel
import com.cyvovia.game.stories.StoryWidgetModel
import forex.views.story.StoryHandler
import app.res.ColorRes
import net.fenmetec.views.DrawableResources
import app.res.LayoutIds
import app.res.ViewIds
import net.fenmetec.views.databinding.StoriesWidgetPollBinding

class StoryPollWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : FrameLayout(context,
        attrs, defStyleAttr), StoryWidget {
    /**
     * Stays null in edit mode, where no binding is made, so every use checks it first.
     */
    private var mBinding: StoriesWidgetPollBinding? = null

    init {
        // The editor preview cannot run data binding, so it only gets the raw layout.
        if (isInEditMode) {
            inflatePreview(context)
        } else {
            initBinding(context)
        }
    }

    private fun inflatePreview(context: Context) {
        addView(LayoutInflater.from(context).inflate(LayoutIds.stories_widget_poll, this, false))
    }

    private fun initBinding(context: Context) {
        mBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), LayoutIds.stories_widget_poll, this, false)
        // The binding was inflated without attaching to this view, so its root must be added here.
        addView(mBinding!!.root)
    }

    override fun setHandler(handler: StoryHandler?) {
        // A null handler is ignored, so any handler already on the binding stays.
        if (handler != null) {
            mBinding?.handler = handler
        }
    }

    /**
     * Each call replaces the rows in the options container with one row per poll option.
     */
    override fun setModel(model: StoryWidgetModel?) {
        // Models of other types are ignored and leave the current rows in place.
        if (model is StoryPollModel) {
            if (mBinding != null) {
                mBinding!!.poll = model
                mBinding!!.optionsContainer.removeAllViews()
                val inflater = LayoutInflater.from(context)
                for (option in model.poll) {
                    val view = inflater.inflate(LayoutIds.view_story_poll_variant,
                            mBinding!!.optionsContainer, false)
                    val textView = view.findViewById<TextView>(ViewIds.text)
                    // Only a sent poll shows its earlier choice. For example, with selected "B"
                    // and isSent true, the row whose text is "B" is marked when the rows are
                    // rebuilt.
                    if (model.isSent && model.selected == option) {
                        setSelectedBackground(textView!!)
                    }
                    textView!!.text = option
                    // Each row gets its own listener holding that row's text view and option
                    // string.
                    textView.setOnClickListener(PollOptionListener(textView, option,
                            this, inflater, model))
                    mBinding!!.optionsContainer.addView(textView)
                }
            }
        }
    }

    private fun setSelectedBackground(view: View) {
        // Only a TextView gets the selected text colour, while any view gets the selected
        // background.
        if (view is TextView) {
            view.setTextColor(ContextCompat.getColor(context, ColorRes.story_poll_selected_text))
        }
        view.setBackgroundResource(DrawableResources.stories_poll_variant_selected)
    }

    private class PollOptionListener(private val textView: TextView, private val option: String,
                                     private val widget: StoryPollWidget, inflater: LayoutInflater,
                                     private val model: StoryWidgetModel) : OnClickListener {
        override fun onClick(view: View) {
            // Once the model is sent, clicks do nothing, so the recorded choice cannot change.
            if (!model.isSent) {
                widget.setSelectedBackground(textView)
                (model as StoryPollModel).selected = option
                // The handler is read when the click happens, so one set after setModel is still
                // used.
                val handler: StoryHandler? = widget.mBinding!!.handler
                if (handler != null) {
                    handler.dispatchPoll(model)
                }
            }
        }
    }
}
