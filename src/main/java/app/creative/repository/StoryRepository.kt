/*
 * Produces story pager items from creative start data, reusing items already in the creative
 * loading queue and otherwise building new ones. A new item is filled synchronously by the stories
 * parser when the JSON provider holds its key, or handed to the creative queue to load. Once an
 * item's story content exists, each page's image link is sent to the image queue. All four
 * lateinit collaborators must be set before any method is called.
 */
package app.creative.repository

import android.os.Parcelable
import android.util.Log
import android.webkit.URLUtil

import androidx.databinding.Observable

import app.creative.cache2.CreativeLoadingQueue
import app.image.ImageLoadingQueue

import com.cyvovia.game.stories.StoryPageModel

import forex.base.models.CreativeStartData
import forex.base.models.StoryPagerItem
import forex.base.util.parser.JsonProvider
import forex.base.util.parser.StoriesParser

class StoryRepository {

    lateinit var storiesParser: StoriesParser
    lateinit var creativeQueue: CreativeLoadingQueue
    lateinit var resourceHelper: JsonProvider
    lateinit var imageQueue: ImageLoadingQueue

    /**
     * Existing queue entries are reused. Each returned item caches page images once its content
     * is present or on the first content change, but only when a creative key resolves.
     */
    fun getOrCreateStoryItem(data: CreativeStartData): StoryPagerItem {
        // Queues the page images now if content is present, else once the story content changes
        fun observeStory(story: StoryPagerItem) {
            // The return leaves observeStory itself, so no callback is registered when content is
            // already loaded.
            story.story?.let { loaded ->
                loaded.pages?.forEach { loadImages(it) }
                return
            }
            story.storyObserver.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Load images in device cache
                    story.story?.pages?.forEach { loadImages(it) }
                    // Removing the callback here makes it fire only once; if the story is still
                    // null at that first change, no images are queued afterwards.
                    story.storyObserver.removeOnPropertyChangedCallback(this)
                }
            })
        }

        // A non-blank creativeKey takes precedence over blankKey. For blankKey, the queue entry is
        // found by it and then promoted by its own key; when no entry matches, the built item gets
        // no image observer.
        return when {
            data.creativeKey.isNotBlank() -> {
                (creativeQueue.getAndPromoteItem(data.creativeKey) ?: buildStoryItem(data)).also { observeStory(it) }
            }

            data.blankKey.isNotBlank() -> {
                creativeQueue.findItem(data.blankKey)?.let {
                    (creativeQueue.getAndPromoteItem(it.key) ?: buildStoryItem(data)).also { story -> observeStory(story) }
                } ?: buildStoryItem(data)
            }

            else -> buildStoryItem(data)
        }
    }

    private fun buildStoryItem(data: CreativeStartData): StoryPagerItem {
        val item = StoryPagerItem(data.creativeKey, data.blankKey, data.handlerKey, data.background)
        // With a blank creative key the item stays empty and is neither parsed nor queued.
        if (data.creativeKey.isNotBlank()) {
            if (resourceHelper.hasKey(data.creativeKey)) {
                fillStoryContent(item)
            } else {
                creativeQueue.addStory(item, 1)
            }
        }
        return item
    }

    fun requeueMissingItem(item: StoryPagerItem) {
        if (item.key.isNotBlank()) {
            // A null from promotion means the key is not in the queue, so the item is added again
            // and the case is logged as an error.
            if (creativeQueue.getAndPromoteItem(item.key) == null) {
                creativeQueue.addStory(item, 1)
                Log.e(
                    "logContent",
                    "Couldn't update stories queue, ${item.key} doesn't exist. New loading was started"
                )
            }
        }
    }

    fun loadStory(item: StoryPagerItem) {
        // Items that already hold a story are left untouched.
        if (item.story == null) {
            if (resourceHelper.hasKey(item.key)) {
                fillStoryContent(item)
            } else {
                creativeQueue.addStory(item)
            }
        }
    }

    private fun fillStoryContent(item: StoryPagerItem) {
        item.updateContent(storiesParser.getStoryByKey(item.key))
    }

    fun loadImages(page: StoryPageModel<out Parcelable>) {
        // Reflection picks a method named getImageLink declared on the model's runtime class,
        // ignoring inherited ones, and calls it with no arguments. Models without such a method,
        // or whose result is not a String, are skipped.
        page.model.javaClass.declaredMethods.firstOrNull { it.name == "getImageLink" }?.invoke(page.model)
            ?.let {
                (it as? String)?.let { link ->
                    // Web URLs and gs: storage links are queued for caching
                    if (URLUtil.isValidUrl(link) || link.startsWith("gs:")) {
                        imageQueue.addImage(link, 1, 1)
                    }
                }
            }
    }
}
