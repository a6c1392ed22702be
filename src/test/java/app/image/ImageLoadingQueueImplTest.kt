/*
 * Checks that the image queue asks its loader whether each URL is cached and loads only the
 * uncached ones. A fake loader records each loaded URL, counts down a latch and reports success at
 * once.
 */
package app.image

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ImageLoadingQueueImplTest {

    @Test
    fun onlyImagesMissingFromTheCacheAreLoaded() {
        val loaded = Collections.synchronizedList(mutableListOf<String>())
        // Two of the three URLs lack the cached prefix, so the test expects exactly two loads.
        val done = CountDownLatch(2)
        val loader = object : ImageLoader {
            override suspend fun isCached(image: LoadedImage) = image.url.startsWith("cached")
            override fun loadImage(image: LoadedImage, listener: ImageLoaderListener) {
                loaded.add(image.url)
                done.countDown()
                listener.onSuccess()
            }
        }

        ImageLoadingQueueImpl(loader).addImages(listOf("https://a/1.png", "cached://2.png", "https://a/3.png"), 1, 0)

        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The short pause lets any extra load of the cached URL arrive before the set is compared,
        // so the check can catch it.
        Thread.sleep(200)
        assertEquals(setOf("https://a/1.png", "https://a/3.png"), loaded.toSet())
    }
}
