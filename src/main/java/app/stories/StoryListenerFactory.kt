/*
 * Type 1 yields the trader-fail handler; any other type yields the no-op base handler.
 */
package app.stories

import android.content.Context

class StoryListenerFactory(private val context: Context) {
    fun createListener(type: Int): StoryListener = when (type) {
        1 -> TraderFailSeriesHandler(context)
        else -> BaseStoriesSeriesHandler()
    }
}
