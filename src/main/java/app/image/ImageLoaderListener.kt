/*
 * Callbacks that report a finished or failed load, with an optional cause.
 */
package app.image

interface ImageLoaderListener {
	fun onSuccess()
	fun onError(e: Throwable?)
}
