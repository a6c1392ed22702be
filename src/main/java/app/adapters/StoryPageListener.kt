/*
 * Receives completion and story-change events from StoryPagerAdapter, which holds it weakly.
 */
package app.adapters

import forex.base.models.StoryPagerItem

interface StoryPageListener {
    fun onComplete()
    fun onStoryChanged(item: StoryPagerItem)
}
