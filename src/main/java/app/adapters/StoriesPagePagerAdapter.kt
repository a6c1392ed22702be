/*
 * Builds one fragment per story page through the factory and tracks which page is primary. When
 * the primary page changes, the previously held PageListenerHost is told it was deselected and the
 * new one that it was selected. For StoriesInfoFragment pages, the adapter watches the isInteract
 * flag to pause or resume the StoriesView given through setStoryView. Both the host and the view
 * are held weakly, so calls on them do nothing once they are collected.
 */
package app.adapters

import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvovia.game.stories.StoryPageModel
import forex.views.story.StoryFragmentFactory
import forex.views.story.PageListenerHost
import forex.views.stories.tutorial.StoriesInfoFragment
import java.lang.ref.WeakReference

class StoriesPagePagerAdapter(private val pages: ArrayList<StoryPageModel<out Parcelable>>,
                              private val builder: StoryFragmentFactory,
                              fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Last page that received onPageSelected, which gets onPageDeselected on the next change.
     */
    private var fragment: WeakReference<PageListenerHost>? = null

    private var parent: WeakReference<StoriesView>? = null

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        return builder.createFragment(pages[position])
    }

    /**
     * Holds the hashCode of the last primary object, not a page index.
     */
    private var currentItem: Int = 0

    // pauses the stories view while the page is being interacted with
    private val interactCallback = object : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            when {
                sender is ObservableBoolean -> {
                    when {
                        // True pauses the parent view and false resumes it.
                        sender.get() -> parent?.get()?.pause()
                        else -> parent?.get()?.resume()
                    }
                }
            }
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // setPrimaryItem is called again for the same page, so a matching hash exits early and
        // avoids repeated select callbacks.
        when (`object`.hashCode()) {
            currentItem -> return
            else -> {
                currentItem = `object`.hashCode()
                fragment?.get()?.let {
                    it.onPageDeselected()
                    if (`object` is StoriesInfoFragment)
                        `object`.isInteract().removeOnPropertyChangedCallback(interactCallback)
                }
                // Pages that are not a PageListenerHost update currentItem but leave the held
                // fragment unchanged.
                if (`object` is PageListenerHost) {
                    fragment = WeakReference(`object`)
                    `object`.onPageSelected()
                    if (`object` is StoriesInfoFragment)
                        `object`.isInteract().addOnPropertyChangedCallback(interactCallback)
                }
            }
        }
    }

    fun setStoryView(view: StoriesView) {
        parent = WeakReference(view)
    }
}
