/*
 * Contract for checking the image cache and loading images with callbacks.
 */
package app.image

interface ImageLoader {
	suspend fun isCached(image: LoadedImage): Boolean
	fun loadImage(image: LoadedImage, listener: ImageLoaderListener)
}
