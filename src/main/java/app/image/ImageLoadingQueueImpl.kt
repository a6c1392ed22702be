/*
 * Runs image loads one at a time. Each addImage launches a GlobalScope coroutine that skips cached
 * images, queues the rest in the deque and starts loadNext only when no load is running. The
 * listener calls loadNext on both success and error, so the chain continues until the deque is
 * empty and isLoading turns false.
 */
package app.image

import java.util.concurrent.ConcurrentLinkedDeque
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageLoadingQueueImpl @Inject constructor(
	private val loader: ImageLoader
): ImageLoadingQueue {
	private val images = ConcurrentLinkedDeque<LoadedImage>()
	/**
	 * Guarded by the queue's lock, as coroutines and load callbacks both read and write it.
	 */
	private var isLoading = false
	
	override fun addImage(url: String, source: Int, priority: Int) {
		GlobalScope.launch {
			val existing = images.find { it.url == url }
			var image = existing
			if (image == null)
				image = LoadedImage(url, source)
			val isCached = loader.isCached(image)
			if (!isCached) {
				when (priority) {
					1 -> {
						// Priority 1 moves an entry that is already waiting to the front instead
						// of adding it twice.
						if (image in images) images.remove(image)
						images.addFirst(image)
					}
					else -> {
						// only queue images that were not already waiting
						if (existing == null) images.addLast(image)
					}
				}
				val start = synchronized(this) {
					if (!isLoading) {
						isLoading = true
						true
					} else false
				}
				if (start) loadNext()
			}
		}
	}
	
	override fun addImages(urls: List<String>, source: Int, priority: Int) {
		urls.forEach { addImage(it, source, priority) }
	}
	
	private fun loadNext() {
		// isLoading is cleared when the deque is empty, under the same lock as addImage's check,
		// so the next addImage restarts the chain.
		val next = synchronized(this) { images.pollFirst().also { isLoading = it != null } }
		next?.let(this::loadImage)
	}
	
	private fun loadImage(image: LoadedImage) = loader.loadImage(image, object : ImageLoaderListener
	{
		override fun onSuccess() = loadNext()
		override fun onError(e: Throwable?) {
			loadNext()
		}
	})
}
