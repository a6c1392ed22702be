/*
 * Playback and lifecycle controls that the story pager adapters call on the current story page.
 */
package app.adapters

interface StoriesView {
    fun setCallback(listener: StoryPagerListener)
    fun close()
    fun reset()
    fun detach()
    fun restoreState()
    fun onHidden()
    fun onStoryOpened()
    fun pause()
    fun play()
    fun resume()
    fun replay()
    fun updateProgress()
}
