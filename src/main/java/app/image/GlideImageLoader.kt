/*
 * Wraps ImageRequests behind the ImageLoader interface and accepts only URLs that URLUtil treats
 * as valid or that start with "gs:". isCached suspends on a cancellable coroutine until
 * CachedCheckListener resumes it: true when the resource is ready, false when the load fails.
 * loadImage relays request callbacks to an ImageLoaderListener through LoadImageListener. Rejected
 * URLs never reach ImageRequests.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.webkit.URLUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import imaging.loader.ImageRequests
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class GlideImageLoader @Inject constructor(
	private val context: Context
): ImageLoader {
	
	override suspend fun isCached(image: LoadedImage): Boolean {
		return suspendCancellableCoroutine { cont ->
			if (URLUtil.isValidUrl(image.url) || image.url.startsWith("gs:")) {
				val listener = CachedCheckListener(cont)
				ImageRequests.checkCached(context, image.url, listener)
			} else {
				// Unsupported URLs resume with false at once, so the caller never waits for a
				// callback that would not come.
				cont.resume(false)
			}
		}
	}
	
	override fun loadImage(image: LoadedImage, listener: ImageLoaderListener) {
		// Unsupported URLs are not requested; the listener is told of the error without an exception.
		if (URLUtil.isValidUrl(image.url) || image.url.startsWith("gs:")) {
			val imageLoadListener = LoadImageListener(
				image,
				listener
			)
			ImageRequests.load(context, image.url, imageLoadListener)
		} else {
			listener.onError(null)
		}
	}
	
	private class CachedCheckListener(
		private val cont: CancellableContinuation<Boolean>
	): RequestListener<Drawable> {
		override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
			// The isActive check skips a continuation that was cancelled or already resumed, since
			// resuming it a second time throws.
			if (cont.isActive)
				cont.resume(false)
			// Returning false lets Glide carry on with its usual handling of the target, so the
			// listener only observes the outcome.
			return false
		}
		
		override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
			if (cont.isActive)
				cont.resume(true)
			return false
		}
	}
	
	private class LoadImageListener(
		private val image: LoadedImage,
		private val listener: ImageLoaderListener
	): RequestListener<Drawable> {
		override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
			Log.e("logContent", "Loading image error: ${image.url}")
			// e may be null, so listeners must accept null; loadImage also passes null for
			// rejected URLs.
			listener.onError(e)
			return false
		}
		
		override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
			listener.onSuccess()
			return false
		}
	}
}
