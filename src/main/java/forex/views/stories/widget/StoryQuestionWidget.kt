/*
 * A FrameLayout that shows a StoryQuestionModel through a data binding of the question layout, or
 * only the raw layout in the editor preview. setHandler and setModel just write into the binding,
 * so they may be called in either order. Both do nothing when there is no binding.
 */
package forex.views.stories.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.cyvovia.game.stories.StoryQuestionModel
import com.cyvovia.game.stories.StoryWidgetModel
import forex.views.story.StoryHandler
import app.res.LayoutIds
import net.fenmetec.views.databinding.BaseStoryQuestionBinding

class StoryQuestionWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : FrameLayout(context,
        attrs, defStyleAttr), StoryWidget {
    /**
     * Stays null in edit mode, where only the preview layout is added.
     */
    private var binding: BaseStoryQuestionBinding? = null

    init {
        if (isInEditMode) {
            inflatePreview(context)
        } else {
            initBinding(context)
        }
    }

    private fun inflatePreview(context: Context) {
        addView(LayoutInflater.from(context).inflate(LayoutIds.stories_widget_question,
                this, false))
    }

    private fun initBinding(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.stories_widget_question, this, false);
        addView(binding!!.root)
    }

    override fun setHandler(handler: StoryHandler?) {
        // A null handler is ignored, keeping any earlier one on the binding.
        if (handler != null) {
            binding?.handler = handler
        }
    }

    override fun setModel(model: StoryWidgetModel?) {
        // Other model types leave the bound question unchanged.
        if (model is StoryQuestionModel) {
            binding?.question = model
        }
    }
}
