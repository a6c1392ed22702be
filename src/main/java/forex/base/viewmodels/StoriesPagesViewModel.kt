/*
 * Wraps one StoryPagerItem for a story pager, publishing its story through LiveData and handling
 * page images, read state and handler callbacks through dependencies injected in initialize. Until
 * initialize runs, isInjected stays false and every repository, database and handler call is
 * skipped. Before then the page duration stays at 5000 ms and there is no error action. A property
 * callback on the item's observer republishes the story and reloads pages when it changes, and
 * destroy removes that callback.
 */
package forex.base.viewmodels

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.settings.CloudContentLoadingErrorAction
import app.timing.tracked.TrackedSlotTimer
import com.cyvovia.game.stories.StoryModel
import com.cyvovia.game.stories.StoryPageModel
import app.di.AppComponentHolder
import app.remoteconfig.ConfigLoader
import app.database.AppDatabase
import forex.base.models.StoryPagerItem
import app.creative.repository.StoryRepository
import app.stories.StoryListenerFactory
import forex.base.util.AsyncTaskEx
import java.util.ArrayList

class StoriesPagesViewModel(val storyItem: StoryPagerItem, val session: TrackedSlotTimer) {
    val story = MutableLiveData<StoryModel>()
    /**
     * Runs each time the item signals a story change; once injected it also sets the handler and
     * requests images for all pages.
     */
    private val storyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // The story arrives on the loading queue's thread.
            story.postValue(storyItem.story)
            if (isInjected && storyItem.story != null && storyItem.handlerKey >= 0) {
                setStoryHandler(storyItem.story!!)
            }
            loadPages()
        }
    }
    lateinit var mRepository: StoryRepository
    lateinit var mDbProvider: AppDatabase
    lateinit var mHandlerProvider: StoryListenerFactory
    private var broadcastManager: LocalBroadcastManager? = null
    /**
     * Set once a handler has been told about the story, so initialize does not repeat it.
     */
    private var isStoryHandled = false
    private var isInjected: Boolean = false
    var pageDuration = 5000L
        private set
    var errorAction: CloudContentLoadingErrorAction? = null
        private set

    init {
        story.value = storyItem.story
        if (isInjected && storyItem.story != null && storyItem.handlerKey >= 0) {
            setStoryHandler(storyItem.story!!)
        }
        storyItem.storyObserver.addOnPropertyChangedCallback(storyCallback)
    }

    private fun applyConfig(context: Context) {
        val config = ConfigLoader.getConfig(context).stories_settings
        if (config.pageTime > 0) {
            // pageTime is taken in seconds: 3 gives 3000 ms; zero or negative keeps the current
            // duration.
            pageDuration = (config.pageTime * 1000).toLong()
        }
        errorAction = config.action
    }

    fun getBlankKey(): String {
        return storyItem.blankKey
    }

    fun getStoryCategory(): String {
        return storyItem.story?.category ?: ""
    }

    fun getStoryKey(): String {
        return storyItem.key
    }

    /**
     * An item without a story yields an empty list.
     */
    fun getStoryPages(): ArrayList<StoryPageModel<out Parcelable>> {
        return if (storyItem.story != null) {
            storyItem.story!!.pages as ArrayList<StoryPageModel<out Parcelable>>
        } else {
            ArrayList()
        }
    }

    fun isValid(): Boolean {
        // False before initialize or while no story is set; a story with an empty page list counts
        // as valid, since all() holds on no elements.
        return isInjected && story.value?.pages?.all { it != null } == true
    }

    fun loadPages() {
        if (isInjected) {
            storyItem.story?.pages?.forEach { mRepository.loadImages(it) }
        }
    }

    fun setReadState() {
        // Records the item's blank key in the database when missing; does nothing before
        // initialize.
        AsyncTaskEx.launch {
            if (isInjected) {
                mDbProvider.addCreativeIfMissing(storyItem.blankKey)
            }
        }
    }

    fun initialize(context: Context) {
        // The injected fields must be filled here before isInjected is set, since other methods
        // use them as soon as the flag is true.
        AppComponentHolder.getComponent(context)?.inject(this)
        broadcastManager = LocalBroadcastManager.getInstance(context)
        isInjected = true
        applyConfig(context)
        if (!isStoryHandled) {
            storyItem.story?.let { setStoryHandler(it) }
        }
    }

    /**
     * The first call creates one slot per page, starting at the given page (4 pages, page 2:
     * initSlots(4, 2)), and starts the session; later calls only switch the slot.
     */
    fun startSession(page: Int) {
        if (session.hasSlots()) {
            session.selectSlot(page)
        } else {
            session.initSlots(getStoryPages().size, page)
            session.start()
        }
    }

    fun destroy() {
        storyItem.storyObserver.removeOnPropertyChangedCallback(storyCallback)
    }

    fun completeStory() {
        // No broadcast is sent before initialize, as the manager is still null.
        broadcastManager?.sendBroadcast(
                Intent().apply {
                    action = "STORIES_FINISHED"
                    putExtra("stories_key", getStoryKey())
                }
        )
    }

    /**
     * Loads images for one page only; skipped when no story is set or before initialize.
     */
    fun loadPage(pageIndex: Int) {
        if (isInjected) {
            val page = storyItem.story?.pages?.get(pageIndex)

            page?.let { mRepository.loadImages(page) }
        }
    }

    private fun setStoryHandler(storyModel: StoryModel) {
        if (isInjected && storyItem.handlerKey >= 0) {
            val toast = mHandlerProvider.createListener(storyItem.handlerKey)
            toast.preOpenStory(storyItem.blankKey, storyModel)
            isStoryHandled = true
        }
    }
}
