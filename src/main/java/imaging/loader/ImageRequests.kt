package imaging.loader

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * The Glide requests behind GlideImageLoader: a cache-only lookup and a preload into the cache.
 */
object ImageRequests {
	fun checkCached(context: Context, url: String, listener: RequestListener<Drawable>) {
		// With onlyRetrieveFromCache a cache miss reports onLoadFailed instead of fetching.
		Glide.with(context).load(url).onlyRetrieveFromCache(true).listener(listener).preload()
	}

	fun load(context: Context, url: String, listener: RequestListener<Drawable>) {
		// Fetches into Glide's cache without a target view.
		Glide.with(context).load(url).listener(listener).preload()
	}
}
