/*
 * Shows one story as a ViewPager of pages, driven by a StoriesProgressView, and keeps the pager
 * position, the progress bar and the timed session of a StoriesPagesViewModel in step. setStory
 * supplies the view model. Once the fragment is attached and its view exists, initFields builds
 * the rating, page creator and series handler, then sets up the pager and progress view on the UI
 * thread. Page selections, progress-bar callbacks and the StoriesView calls (play, pause, replay,
 * onHidden and others) move through mProgress and the isLayoutReady, isStoriesStarted and
 * isStoriesCompleted flags. Rating toggles are copied into the session, and reset reports per-page
 * timing to analytics.
 */
package forex.base.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.res.LayoutIds
import app.ui.binding.FragmentStoriesBinding
import app.timing.tracked.TrackedSlotTimer
import app.timing.tracked.TrackedSlot
import com.cyvovia.game.stories.CloudContentError
import com.cyvovia.game.stories.StoryModel
import app.di.AppComponentHolder
import app.di.GameApplication
import app.adapters.StoryPagerListener
import app.adapters.StoriesPagePagerAdapter
import app.adapters.StoriesView
import app.adapters.StoryPagerWrapper
import forex.base.helper.AnalyticsHelper
import app.stories.StoryListener
import app.stories.StoryListenerFactory
import forex.base.util.CloudContentErrorBuilder
import forex.base.util.stories.StoriesPageCreator
import forex.base.viewmodels.CreativeRating
import forex.base.viewmodels.StoriesPagesViewModel
import forex.views.story.StoryFragmentFactory
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import jp.shts.android.storiesprogressview.StoriesProgressView

/**
 * Serves both as the progress bar's listener (onComplete, onNext, onPrev) and as the StoriesView
 * that the adapter calls back into. setStory must run first, because most methods do nothing until
 * mViewModel is initialized.
 */
class StoriesFragment : Fragment, StoriesProgressView.StoriesListener, StoriesView {
    @Inject
    lateinit var mAnalytics: AnalyticsHelper

    @Inject
    lateinit var mSessionHandlerProvider: StoryListenerFactory

    @Inject
    internal lateinit var mContentErrorBuilder: CloudContentErrorBuilder

    /**
     * Each of the three rating callbacks copies the new value of the ObservableBoolean that
     * changed into the current session slot and ignores other Observable types. initFields
     * attaches them and onDestroy removes them.
     */
    private val dislikeObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (sender is ObservableBoolean) {
                mViewModel.session.setRightSide(sender.get())
            }
        }
    }

    /**
     * The favorite flag maps onto the session's left side, where dislike maps to the right side.
     */
    private val favoriteObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (sender is ObservableBoolean) {
                mViewModel.session.setLeftSide(sender.get())
            }
        }
    }

    private val likeObserver: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (sender is ObservableBoolean) {
                mViewModel.session.setLocked(sender.get())
            }
        }
    }

    /**
     * Only selection matters: it loads the chosen page, moves the session to that slot and stores
     * the index so that play, replay and onHidden start from it.
     */
    private val mPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

        override fun onPageScrollStateChanged(i: Int) {}

        override fun onPageSelected(i: Int) {
            mViewModel.loadPage(i)
            mViewModel.session.selectSlot(i)
            mProgress = i
        }
    }

    private lateinit var mBinding: FragmentStoriesBinding

    private lateinit var mViewModel: StoriesPagesViewModel
    /**
     * Bound to the layout in onCreateView; holds the rating, error, loading and background values
     * that the layout reads.
     */
    private val mState: StoryScreenState
    /**
     * Page to start or resume from: taken from the session index in setStory and initFields, set
     * to 0 in onViewCreated, and updated on each page selection.
     */
    private var mProgress: Int = 0
    private var isAttached: Boolean = false
    private var isLayoutReady: Boolean = false
    /**
     * Latches true on the first completeStory, so the view model and series handler are told only
     * once for this fragment.
     */
    private var isStoriesCompleted: Boolean = false
    private var isStoriesStarted: Boolean = false
    private var isStoriesRestarted: Boolean = false
    private lateinit var mPagesAdapter: StoriesPagePagerAdapter
    private lateinit var mStoriesPageCreator: StoryFragmentFactory
    private var storiesListener: WeakReference<StoryPagerListener>? = null
    private var mSeriesHandler: StoryListener? = null
    private var storyReference: WeakReference<StoryPagerWrapper>? = null
    /**
     * SHOWED event held back by onStoryOpened; initFields runs it and clears it once a story is
     * present.
     */
    private var mInitializeAnalytics: (() -> Unit)? = null

    constructor() {
        mState = StoryScreenState()
    }

    override fun detach() {
        storiesListener = null
    }

    override fun onStoryOpened() {
        val action = {
            if (!mViewModel.getStoryCategory().isBlank()) {
                // The event name is the category upper-cased with the English locale plus _SHOWED,
                // so category "quiz" logs QUIZ_SHOWED; a blank category logs nothing.
                mAnalytics.logEvent("${mViewModel.getStoryCategory().uppercase(Locale.ENGLISH)}_SHOWED")
            }
        }

        // Deferred until the view model is ready
        if (!::mViewModel.isInitialized || !mViewModel.isValid()) {
            mInitializeAnalytics = action
        } else {
            action.invoke()
        }
    }

    override fun replay() {
        // Starts only when the layout is ready and no run is in progress, so a repeated call or a
        // call during playback does not restart the bar.
        if (isLayoutReady && !isStoriesStarted) {
            startStory(mProgress)
            startSession(mProgress)
        }
    }

    override fun updateProgress() {
        // Guarded on the adapter because the progress view has no segment count until
        // configurePager and configureStoryProgress have run; after the resume, skip moves the bar
        // on to the next segment.
        if (::mPagesAdapter.isInitialized) {
            mViewModel.session.startCurrent()
            mBinding.storiesProgress.resume()
            mBinding.storiesProgress.skip()
        }
    }

    override fun restoreState() {
        if (::mPagesAdapter.isInitialized) {
            mViewModel.session.resetCurrent()
        }
    }

    override fun pause() {
        mBinding.storiesProgress.pause()
    }

    override fun play() {
        // On the first start, startStories begins the bar and startStory applies the page-0 read
        // logic; later calls only resume the bar. Either way the session timer starts for the
        // current page.
        if (isLayoutReady) {
            checkRestartState(mProgress)
            if (isStoriesStarted) {
                mBinding.storiesProgress.resume()
            } else {
                mBinding.storiesProgress.startStories(mProgress)
                startStory(mProgress)
            }
            startSession(mProgress)
        }
    }

    override fun resume() {
        // Marks the current session slot complete before the bar resumes.
        if (::mPagesAdapter.isInitialized) {
            mViewModel.session.completeCurrent()
            mBinding.storiesProgress.resume()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.getComponent(context)?.inject(this)

        // setStory can run before attach, in which case the view model is initialized here;
        // setStory handles the opposite order through isAttached.
        if (::mViewModel.isInitialized) {
            initViewModel(context)
        }

        isAttached = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_stories, container, false)
        mBinding.setStoryState(mState)
        return mBinding.root
    }

    override fun onDestroy() {
        if (::mViewModel.isInitialized) {
            mViewModel.destroy()
        }
        mBinding.storiesProgress.destroy()
        mBinding.pager.removeOnPageChangeListener(mPageChangeListener)
        // Removes the same three callbacks initFields added, so the rating no longer calls into
        // this fragment.
        mState.rating.get()?.apply {
            removeListeners(dislikeObserver, favoriteObserver)
            removeListener(likeObserver)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (::mViewModel.isInitialized) {
            // Pauses the bar only when a story is loaded, the layout is ready and the bar was
            // started, since otherwise nothing is running.
            if (mViewModel.storyItem.story != null && isLayoutReady && isStoriesStarted) {
                mBinding.storiesProgress.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mViewModel.isInitialized) {
            if (mViewModel.storyItem.story != null && isLayoutReady && isStoriesStarted) {
                mBinding.storiesProgress.resume()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current pager position in the bundle.
        outState.putInt("StoriesFragment_Progress", mBinding.pager.currentItem)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mProgress = 0
        initFields()
        // Set last so replay and play do nothing until the pager and progress view are
        // configured.
        isLayoutReady = true
    }

    override fun onHidden() {
        if (::mPagesAdapter.isInitialized) {
            // The previous session slot is stopped first. If the bar has finished, it restarts
            // from mProgress and the pager steps back one page; otherwise the bar resumes and
            // reverses one segment.
            mViewModel.session.stopPrevious()
            if (mBinding.storiesProgress.isComplete()) {
                mBinding.storiesProgress.startStories(mProgress)
                mBinding.pager.currentItem = mBinding.pager.currentItem - 1
            } else {
                mBinding.storiesProgress.resume()
                mBinding.storiesProgress.reverse()
            }
        }
    }

    override fun onComplete() {
        // Called by the progress view after its last segment. Clearing isStoriesStarted lets a
        // later play or replay begin again through startStories.
        storiesListener?.get()?.onComplete()
        completeStory()
        isStoriesStarted = false
    }

    override fun close() {
        if (::mViewModel.isInitialized) {
            val currentItem = mBinding.pager.currentItem
            // Closing counts as completing only on the last page; with 5 pages, currentItem must
            // be 4.
            if (currentItem == mViewModel.getStoryPages().size - 1) {
                completeStory()
            }
        }
    }

    override fun reset() {
        if (::mViewModel.isInitialized) {
            // Sends the per-page timing of the current session to analytics.
            stopUserSession(mViewModel.getStoryKey(), mViewModel.session)
        }
    }

    override fun onNext() {
        if (mBinding.pager.currentItem < mPagesAdapter.count) {
            // Setting currentItem fires onPageSelected, which loads the page and selects its
            // session slot.
            mBinding.pager.currentItem = mBinding.pager.currentItem + 1
        }
    }

    override fun onPrev() {
        // Stops at page 0, so going back from the first page does nothing.
        if (mBinding.pager.currentItem > 0) {
            mBinding.pager.currentItem = mBinding.pager.currentItem - 1
        }
    }

    override fun setCallback(listener: StoryPagerListener) {
        storiesListener = WeakReference(listener)
    }

    private fun configureStoryProgress() {
        // Segment count equals the adapter's page count, and each segment lasts pageDuration. This
        // needs configurePager to have run first, and initFields calls it just before.
        mBinding.storiesProgress.setStoriesCount(mPagesAdapter.count)
        mBinding.storiesProgress.setStoryDuration(mViewModel.pageDuration)
        mBinding.storiesProgress.setStoriesListener(this)
    }

    private fun initFields() {
        // Runs from onViewCreated and again on each story update, and returns early until both the
        // view model and a context exist.
        if (!::mViewModel.isInitialized) return

        val context: Context? = getContext()
        if (context == null) return

        var storyItem = mViewModel.storyItem
        // With a story, builds the rating, page creator and series handler and flushes any pending
        // analytics; without a story and without an error, it hands the item back to the listener.
        if (storyItem.story != null) {
            // The customizer adds creative_key, set to the story item's key, to each bundle the
            // rating produces.
            mState.rating.set(CreativeRating(context, storyItem.blankKey, storyItem.story!!.ratingId) { bundle ->
                bundle.putString("creative_key", storyItem.key)
            })

            mState.rating.get()?.apply {
                addListeners(dislikeObserver, favoriteObserver)
                addListener(likeObserver)
            }

            // Takes the page from the session so that a reopened story continues where it left
            // off.
            mProgress = mViewModel.session.index
            mStoriesPageCreator = StoriesPageCreator(storyItem.key, context) { _ ->
                completeStory()
                // When the page creator reports completion, the story is completed and the screen
                // is left through a back press.
                activity?.onBackPressed()
            }
            mSeriesHandler = mSessionHandlerProvider.createListener(storyItem.handlerKey)
            mInitializeAnalytics?.invoke()
            mInitializeAnalytics = null
        } else {
            if (storyItem.error == null) {
                storiesListener?.get()?.onStoryChanged(storyItem)
            }
        }

        // Error and loading state are set whether or not a story is present.
        mState.error.set(buildErrorAction(storyItem.error))
        mState.loading.set(!storyItem.isLoaded())

        // Pager and progress setup are posted to the UI thread and run only while the view model
        // is valid.
        getActivity()?.runOnUiThread {
            if (mViewModel.isValid()) {
                configurePager()
                configureStoryProgress()
            }
        }
    }

    private fun completeStory() {
        if (!isStoriesCompleted) {
            isStoriesCompleted = true
            if (::mViewModel.isInitialized) {
                mViewModel.completeStory()
                mSeriesHandler?.completeStory(mViewModel.getStoryKey(), mViewModel.getBlankKey())
            }
        }
    }

    private fun configurePager() {
        // Pages are created through the child fragment manager, so they belong to this fragment;
        // the adapter gets this fragment as its StoriesView.
        mPagesAdapter = StoriesPagePagerAdapter(
                mViewModel.getStoryPages(),
                mStoriesPageCreator,
                childFragmentManager
        )
        mPagesAdapter.setStoryView(this)
        mBinding.pager.adapter = mPagesAdapter
        mBinding.pager.addOnPageChangeListener(mPageChangeListener)
    }

    private fun startStory(page: Int) {
        if (::mViewModel.isInitialized && mViewModel.isValid()) {
            // Only opening at page 0 marks the story read and notifies the series handler;
            // starting mid-story skips both.
            if (page == 0) {
                mViewModel.setReadState()
                if (!isStoriesStarted) {
                    // Uses the loaded story's key when one exists, otherwise the blank key.
                    mViewModel.story.value?.apply {
                        mSeriesHandler?.openStory(key)
                    } ?: mSeriesHandler?.openStory(mViewModel.getBlankKey())
                }
            }
            mBinding.storiesProgress.startStories(page)
            // Set after startStories, so the openStory call above happens only on the first start.
            isStoriesStarted = true
        }
    }

    private fun startSession(page: Int) {
        if (::mViewModel.isInitialized) {
            // Screen name is st_ plus the story key, so key abc becomes st_abc.
            mAnalytics.trackFragmentScreen(this, "st_${mViewModel.getStoryKey()}")
            mViewModel.startSession(page)
        }
    }

    fun setStory(reference: StoryPagerWrapper) {
        storyReference = WeakReference(reference)
        // The view model is built from the wrapper's story and session; it is initialized here if
        // the fragment is already attached, otherwise in onAttach.
        mViewModel = StoriesPagesViewModel(reference.story, reference.session)
        if (isAttached) {
            val context: Context? = getContext()
            context?.let { initViewModel(it) }
        }

        setContentBackground(reference.story.background)
        // The starting page comes from the session index the wrapper carries.
        mProgress = reference.session.index
    }

    // A parsable color goes to the color slot, anything else is treated as an image reference
    private fun setContentBackground(background: String?) {
        try {
            // A value such as "#FF0000" parses, becomes the color and clears the image; a value
            // that fails to parse throws, becomes the image and clears the color.
            Color.parseColor(background)
            mState.backgroundColor.set(background)
            mState.backgroundImage.set(null)
        } catch (error: Exception) {
            mState.backgroundImage.set(background)
            mState.backgroundColor.set(null)
        }
    }

    private fun buildErrorAction(error: Exception?): CloudContentError? {
        // Logs LOAD_STORY_ERROR only when an error is present. The builder is called in every
        // case, receives null when there is no error, and its result goes into mState.error.
        error?.let {
            mAnalytics.logEventWithCustomizer("LOAD_STORY_ERROR") { bundle ->
                val storyKey = if (::mViewModel.isInitialized) mViewModel.getStoryKey() else "Uninitialized view model"
                val blankKey = if (::mViewModel.isInitialized) mViewModel.getBlankKey() else "Uninitialized view model"
                bundle.putString("key", storyKey)
                bundle.putString("blank", blankKey)
                bundle.putString("locale", mViewModel.storyItem.locale)
                bundle.putString("error", it.javaClass.name)
                bundle.putString("message", it.localizedMessage)
                // Records whether the device was connected when the error was logged.
                bundle.putBoolean("online", GameApplication.getSessionHelper().isConnected())
            }
        }

        return mContentErrorBuilder.buildError(
                error,
                mViewModel.errorAction,
                mapOf(
                        "story_key" to mViewModel.getStoryKey(),
                        "blank_key" to mViewModel.getBlankKey(),
                        "story_locale" to mViewModel.storyItem.locale
                ),
                "stories"
        )
    }

    private fun initViewModel(context: Context) {
        mViewModel.initialize(context)
        // The fragment is the lifecycle owner, so updates stop after destroy; each emitted story
        // reruns initFields.
        mViewModel.story.observe(this, Observer { updateStory(it) })
    }

    private fun updateStory(story: StoryModel?) {
        initFields()
        // Replays only when the wrapper is still referenced and active and the story is non-null;
        // replay itself also checks that the layout is ready.
        if (storyReference?.get()?.isActive == true && story != null) {
            replay()
        }
    }

    // Reopening from any page other than the first counts as a restart
    private fun checkRestartState(page: Int) {
        // Page 2 gives true and page 0 gives false; the value is reported as is_restarted.
        isStoriesRestarted = page > 0
    }

    private fun stopUserSession(storyKey: String, session: TrackedSlotTimer) {
        // Accumulates the current slot first, so its running time is included in the report.
        session.accumulateCurrent()
        mAnalytics.logEventWithCustomizer("STORIES_SESSION") { bundle ->
            val slots = session.slots
            if (slots != null) {
                var index = 0
                for (timedSlot in slots) {
                    // Only the first 16 pages are reported
                    if (index > 15) {
                        break
                    }

                    // A null slot is reported as a fresh TrackedSlot(0L).
                    val slot = (timedSlot ?: TrackedSlot(0L))
                    // Each page is a comma list of total time, lag count, then 0/1 flags for
                    // running, completed, reset, right side, left side and locked, for example
                    // 1200,0,0,1,0,0,0,0.
                    val data = "${slot.total},${slot.lagCount},${if (slot.isRunning) 1 else 0},${if (slot.isCompleted) 1 else 0},${if (slot.isReset) 1 else 0},${if (slot.isRightSide) 1 else 0},${if (slot.isLeftSide) 1 else 0},${if (slot.isLocked) 1 else 0}"
                    bundle.putString("page_${index}", data)
                    index += 1
                }

                // Summary fields are added only when slots is non-null.
                bundle.putString("key", storyKey)
                bundle.putLong("total_duration", session.elapsed)
                bundle.putBoolean("is_completed", isStoriesCompleted)
                bundle.putBoolean("is_restarted", isStoriesRestarted)
            }
        }
    }

    companion object
}
