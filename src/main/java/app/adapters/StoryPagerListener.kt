/*
 * Callbacks a StoriesView sends to StoryPagerAdapter, which registers itself through setCallback.
 */
package app.adapters

import forex.base.models.StoryPagerItem

interface StoryPagerListener {
    fun onComplete()
    fun onStoryChanged(item: StoryPagerItem)
}
