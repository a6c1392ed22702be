package app.image

/**
 * Queues images for background loading; priority 1 puts an image at the front.
 */
interface ImageLoadingQueue {
	/**
	 * Any priority other than 1 queues the image at the back.
	 */
	fun addImage(url: String, source: Int, priority: Int)
	/**
	 * The whole list shares one source and one priority.
	 */
	fun addImages(urls: List<String>, source: Int, priority: Int)
}
