@file:JvmName("GlideImageBinder")

package forex.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.resource.gif.GifDrawable

import imageloader.ImageLoader

/**
 * Устанавливает ресурс изображения, если ID не равен 0.
 * Это стандартное поведение Android, не требующее Glide.
 *
 * @param view ImageView, который нужно модифицировать.
 * @param resourceId Идентификатор ресурса (Int).
 */
@BindingAdapter("imageResourceIfNonZero")
fun setImageResourceIfNonZero(view: ImageView, resourceId: Int) {
    if (resourceId != 0) {
        view.setImageResource(resourceId)
    }
}

/**
 * Общая внутренняя логика для загрузки изображения, которая отдает приоритет
 * имени ресурса (установленной иконке) и использует URL только как запасной вариант.
 * Если предоставлен placeholder, он используется как плейсхолдер загрузки.
 */
private fun loadImageFromResourceOrUrl(view: ImageView, resourceName: String?, fallbackUrl: String?, placeholder: Drawable? = null) {
    if (!resourceName.isNullOrBlank()) {
        val resources = view.resources
        val packageName = view.context.packageName
        val resId = resources.getIdentifier(resourceName, "drawable", packageName)
        if (resId != 0) { // Ресурс найден
            ImageLoader.loadResource(view, resId, placeholder)
        } else // Ресурс по имени не найден, используем его как URL.
            ImageLoader.loadUrl(view, resourceName, placeholder)
    } else if (!fallbackUrl.isNullOrBlank()) { // Основное имя ресурса отсутствует, используем резервный URL.
        ImageLoader.loadUrl(view, fallbackUrl, placeholder)
    }
}

/**
 * Универсальный BindingAdapter для загрузки изображения с использованием Glide.
 * Приоритет отдается прямому имени ресурса (установленной иконке),
 * и только если оно отсутствует, используется резервный URL.
 *
 * @param view ImageView, который нужно модифицировать.
 * @param resourceName Имя ресурса (строка) для получения Resources. Используется в первую очередь.
 * @param fallbackUrl Резервный URL для загрузки, если resourceName пуст.
 */
@BindingAdapter(value = ["loadImage", "fallbackImageUrl"], requireAll = false)
fun loadImage(view: ImageView, resourceName: String?, fallbackUrl: String?) = loadImageFromResourceOrUrl(view, resourceName, fallbackUrl)

/**
 * Универсальный BindingAdapter для загрузки изображения с использованием Glide.
 * Приоритет отдается прямому имени ресурса (установленной иконке),
 * и только если оно отсутствует, используется резервный URL.
 * @param view ImageView, который нужно модифицировать.
 * @param resourceName Имя ресурса (строка) для получения Resources. Используется в первую очередь.
 * @param fallbackUrl Резервный URL для загрузки, если resourceName пуст.
 * @param placeholderName Drawable-плейсхолдер, который показывается во время загрузки.
 */
@BindingAdapter(value = ["loadImage", "fallbackImageUrl", "emptyImageName"], requireAll = false)
fun loadImageWithPlaceholder(view: ImageView, resourceName: String?, fallbackUrl: String?, placeholderName: Drawable) = loadImageFromResourceOrUrl(view, resourceName, fallbackUrl, placeholderName)

/**
 * BindingAdapter для управления воспроизведением GIF-анимации.
 * Предполагается, что ImageView уже содержит GifDrawable.
 *
 * @param view ImageView.
 * @param isVisible Если true, анимация запускается с первого кадра. Если false, анимация останавливается.
 */
@BindingAdapter("isGifPlaying")
fun setGifPlaying(view: ImageView, isVisible: Boolean?) {
    val drawable = view.drawable
    if (isVisible != null && drawable is GifDrawable) {
        if (isVisible) {
            if (drawable.isRunning) drawable.stop()
            drawable.startFromFirstFrame()
        } else {
            drawable.stop()
        }
    }
}
