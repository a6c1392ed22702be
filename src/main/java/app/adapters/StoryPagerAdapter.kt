/*
 * Wraps each story in a StoryPagerWrapper with its own TrackedSlotTimer and creates a
 * StoriesFragment for it. When a new StoriesView page becomes primary, the previous view is
 * paused, reset and detached. The new view is then stored weakly, its story is opened once, and it
 * is played and given this adapter as its callback. Pager events go to the current view, while
 * completion and story changes go to the weakly held StoryPageListener.
 */
package app.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.timing.tracked.TrackedSlotTimer
import forex.base.fragment.StoriesFragment
import forex.base.models.StoryPagerItem
import forex.base.view.StoryViewPager
import java.lang.ref.WeakReference

class StoryPagerAdapter(stories: ArrayList<StoryPagerItem>,
                        fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
        StoryPagerListener, StoryViewPager.StoryListener {

    override fun onNext() {
        storyViewRef?.get()?.updateProgress()
    }

    override fun onPause() {
        // Marks that the outgoing view gets restoreState when another page next becomes primary.
        pendingRestore = true
        storyViewRef?.get()?.pause()
    }

    override fun onResume() {
        storyViewRef?.get()?.resume()
    }

    override fun onPrevious() {
        storyViewRef?.get()?.onHidden()
    }

    fun clearListener() {
        listenerRef = null
    }

    fun closeStory() {
        storyViewRef?.get()?.close()
    }

    fun releaseStory() {
        storyViewRef?.get()?.reset()
    }

    private var pendingRestore = false

    override fun onComplete() {
        listenerRef?.get()?.onComplete()
    }

    private var storyViewRef: WeakReference<StoriesView>? = null

    val items = ArrayList<StoryPagerWrapper>().apply {
        stories.forEach {
            this.add(StoryPagerWrapper(it, TrackedSlotTimer()))
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(index: Int): Fragment {
        return items[index].let {
            StoriesFragment().apply {
                this.setStory(it)
            }
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        when (`object`) {
            // The same view again only replays, with no detach or reopen.
            storyViewRef?.get() -> {
                storyViewRef?.get()?.replay()
            }
            is StoriesView -> {
                storyViewRef?.get()?.pause()
                storyViewRef?.get()?.reset()
                storyViewRef?.get()?.detach()
                // restoreState runs on the outgoing view before the reference is replaced, and
                // then the flag is cleared.
                when (pendingRestore) {
                    true -> {
                        storyViewRef?.get()?.restoreState()
                        pendingRestore = false
                    }
                    false -> {}
                }
                storyViewRef = WeakReference(`object`)
                openItem(position)
                storyViewRef?.get()?.play()
                storyViewRef?.get()?.setCallback(this)
            }
        }
        // Runs on every call, including repeats for the same page, so the listener may receive the
        // same story again.
        items[position].apply {
            this.isActive = true
            listenerRef?.get()?.onStoryChanged(this.story)
        }
        super.setPrimaryItem(container, position, `object`)
    }

    override fun onStoryChanged(item: StoryPagerItem) {
        listenerRef?.get()?.onStoryChanged(item)
    }

    private fun openItem(position : Int) {
        items[position].story.apply {
            // The isOpen check lets onStoryOpened fire only the first time a story is opened.
            if (!this.isOpen) {
                this.open()
                storyViewRef?.get()?.onStoryOpened()
            }
        }
    }

    private var listenerRef: WeakReference<StoryPageListener>? = null

    fun setListener(listener: StoryPageListener) {
        listenerRef = WeakReference(listener)
    }
}
