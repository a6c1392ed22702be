/*
 * No-op StoryListener, so subclasses override only the callbacks they need.
 */
package app.stories

import com.cyvovia.game.stories.StoryModel

open class BaseStoriesSeriesHandler : StoryListener {
    override fun preOpenStory(key: String, story: StoryModel) {}
    override fun openStory(key: String) {}
    override fun completeStory(key: String, blankKey: String) {}
}
