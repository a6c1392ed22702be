/*
 * Pairs a possibly null story model with its locale and an optional error.
 */
package app.creative.cache2

import com.cyvovia.game.stories.StoryModel

data class StoryWrapper(
    val story: StoryModel?,
    val locale: String,
    val error: Exception? = null
)
