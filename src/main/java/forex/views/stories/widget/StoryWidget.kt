/*
 * Common contract for story widgets, which take a model and a handler, either possibly null.
 */
package forex.views.stories.widget

import com.cyvovia.game.stories.StoryWidgetModel
import forex.views.story.StoryHandler

interface StoryWidget {
    fun setModel(model: StoryWidgetModel?)
    fun setHandler(handler: StoryHandler?)
}
