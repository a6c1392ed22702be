/*
 * Callbacks for a story's lifecycle: before it opens, when it opens, and when it completes.
 */
package app.stories

import com.cyvovia.game.stories.StoryModel

interface StoryListener {
    fun preOpenStory(key: String, story: StoryModel)
    fun openStory(key: String)
    fun completeStory(key: String, blankKey: String)
}
