@file:JvmName("LinkCardBinder")

package forex.binding

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.airbnb.lottie.SimpleColorFilter
import com.cyvovia.game.creative.CreativeLinkItem
import com.cyvovia.game.help.CreativeLink

import net.fenmetec.views.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import imageloader.ImageLoader

@BindingAdapter("itemBackground", "isCollapsed")
fun setBackgroundForAssistantCard(view: ImageView, type: Int, isCollapsed: Boolean) {
    view.setBackgroundResource(
        when (type) {
            2 -> if (isCollapsed) R.drawable.bg_assistant_brokers_card_collapsed_v2 else R.drawable.bg_assistant_brokers_card_v2
            3 -> if (isCollapsed) R.drawable.bg_assistant_brokers_card_collapsed_v3 else R.drawable.bg_assistant_brokers_card_v3
            else -> if (isCollapsed) R.drawable.bg_assistant_brokers_card_collapsed_v1 else R.drawable.bg_assistant_brokers_card_v1
        }
    )
}

fun setAssistantCardBackground(view: ImageView, type: Int, isCollapsed: Boolean) = setBackgroundForAssistantCard(view, type, isCollapsed)

@BindingAdapter("setTimeToReadingTextColorByLinkType")
fun setTimeToReadingTextColorByLinkType(view: TextView, linkType: Int) {
    val whiteTextColor = R.color.item_time_to_reading_text_color_white
    // Для пакета forex.purple у типов 1, 4 и 6 текст тёмный
    val textColorId = if (view.context.packageName == "forex.purple" && (linkType == 4 || linkType == 1 || linkType == 6)) {
        R.color.item_time_to_reading_text_color_black
    } else {
        whiteTextColor
    }
    view.setTextColor(ContextCompat.getColor(view.context, textColorId))
}

@BindingAdapter("setTitleColorByLinkType")
fun setTitleColorByLinkType(view: TextView, linkType: Int) {
    val colorId = when (linkType) {
        1 -> R.color.card_item_title_text_color
        3 -> R.color.tutorial_item_title_text_color
        else -> R.color.external_browser_item_title_text_color
    }
    view.setTextColor(ContextCompat.getColor(view.context, colorId))
}

/**
 * Загружает изображение по URL или по имени ресурса.
 */
@BindingAdapter("loadCachedImage")
fun loadCachedImage(view: ImageView, url: String?) {
    url?.let { loadImageUrlOrRes(view, url) }
}

fun loadImage(view: ImageView, url: String?) = loadCachedImage(view, url)

fun setImageUri(view: ImageView, url: String?) = loadCachedImage(view, url)

private fun loadImageUrlOrRes(view: ImageView, param: String) {
    if (param.startsWith("")) {
        setImageByPath(view, param)
    } else if (URLUtil.isValidUrl(param)) {
        setImageByPath(view, param)
    } else {
        try {
            val resources = view.resources
            val packageName = view.context.packageName
            val resId = resources.getIdentifier(param, "drawable", packageName)
            if (resId != 0) {
                setImageResourceIfNonZero(view, resId)
            }
        } catch (e: Exception) {
            Log.d("lImage", "Load url $param error: ${e.localizedMessage}")
        }
    }
}
/**
 * Устанавливает цвет фильтра для иконки, а если изображения нет — цвет фона.
 * @param view ImageView, который нужно модифицировать.
 * @param colorName Строка цвета для Color.parseColor.
 */
@BindingAdapter("imageColor")
fun setColorFilter(view: ImageView, colorName: String?) {
    colorName?.let {
        try {
            val drawable = view.drawable
            val color = Color.parseColor(colorName)
            if (drawable == null) {
                view.setBackgroundColor(color)
            } else
                drawable.setColorFilter(SimpleColorFilter(color))
        } catch (e: Exception) {
            Log.e("StoriesContent", "Can't set color filter for icon: ${e.localizedMessage}")
        }
    }
}

fun setImageColor(view: ImageView, colorName: String?) = setColorFilter(view, colorName)

@BindingAdapter("showDate")
fun showDate(view: TextView, pattern: String) {
    val dateFormatter = SimpleDateFormat(pattern, Locale.getDefault())
    val currentDate = dateFormatter.format(Date())
    view.text = currentDate
}


/**
 * Устанавливает фон элемента в зависимости от типа ссылки.
 * @param view View, для которого устанавливается фон.
 * @param linkType Тип ссылки, по которому выбирается фон.
 */
@BindingAdapter("setBackgroundByLinkType")
fun setBackgroundByLinkType(view: View, linkType: Int) {
    val context = view.context
    val drawable = when (linkType) {
        1 -> {
            val backgroundColor = ContextCompat.getColor(context, R.color.help_assistant_cards_color)
            ColorDrawable(backgroundColor)
        }
        3 -> ContextCompat.getDrawable(context, R.drawable.tutorial_background_image)
        6,
        4 -> ContextCompat.getDrawable(context, R.drawable.external_browser_background)
        else -> null
    }
    if (drawable != null) view.background = drawable
}

/**
 * Устанавливает иконку элемента в зависимости от типа ссылки.
 * @param view ImageView для установки иконки.
 * @param linkType Тип ссылки, по которому выбирается иконка.
 */
@BindingAdapter("setIconByLinkType")
fun setIconByLinkType(view: ImageView, linkType: Int) {
    view.setImageDrawable(ContextCompat.getDrawable(
        view.context,
        when (linkType) {
            1 -> R.drawable.cards_icon
            3 -> R.drawable.tutorial_icon
            else -> R.drawable.external_browser_icon
        }
    ))
}

/**
 * Устанавливает цвет текста описания в зависимости от типа ссылки.
 * @param view Объект TextView для установки цвета текста.
 * @param linkType Тип ссылки, который используется для определения цвета текста.
 */
@BindingAdapter("setDescriptionColorByLinkType")
fun setDescriptionColorByLinkType(view: TextView, linkType: Int) {
    val whiteTextColor = R.color.item_description_text_color_white
    // Для пакета forex.purple у типов 1, 4 и 6 текст тёмный
    val textColorId = if (view.context.packageName == "forex.purple" && (linkType == 4 || linkType == 1 || linkType == 6)) {
        R.color.item_description_text_color_black
    } else
        whiteTextColor
    view.setTextColor(ContextCompat.getColor(view.context, textColorId))
}

/**
 * Устанавливает информацию о времени чтения для карточки.
 * @param view TextView, который нужно модифицировать.
 * @param cardCount Количество карточек.
 * @param cardTimeToReading Время в минутах и секундах.
 */
@BindingAdapter("setInfo", "deletedServer", requireAll = false)
fun setCardsInfo(view: TextView, cardCount: Int?, cardTimeToReading: String?) {
    view.text = formatCardsTimeString(view.resources, cardCount, cardTimeToReading)
}

private fun formatCardsTimeString(resources: Resources, cardsCount: Int?, time: String?): String {
    try {
        time?.split("")?.let { timeParts ->
            if (timeParts.size == 2) {
                if (cardsCount != 0) {
                    return String.format(
                        Locale.getDefault(),
                        "",
                        cardsCount,
                        resources.getString(R.string.cards_count),
                        "",
                        timeParts[0],
                        resources.getString(R.string.minute_medium),
                        timeParts[1],
                        resources.getString(R.string.second_medium)
                    )
                } else return String.format(
                    Locale.getDefault(),
                    "",
                    timeParts[0],
                    resources.getString(R.string.minute_medium),
                    timeParts[1],
                    resources.getString(R.string.second_medium)
                )
            }
        }
    } catch (e: Exception) {
        // Некорректное время — возвращаем пустую строку
    }
    return ""
}

@BindingAdapter("buttonTintColor")
fun setBackgroundColor(view: View, colorName: String?) {
    colorName?.let {
        setTintWithFallback(view, colorName) { view.background = ContextCompat.getDrawable(view.context, R.drawable.btn_stories) }
    }
}

@BindingAdapter("tintColor", "defaultTintColor", requireAll = false)
fun setTintColor(view: View, tintColor: String?, defaultTintColor: String?) {
    if (tintColor != null && tintColor.isNotEmpty() && !tintColor.isBlank()) {
        setTintWithFallback(view, tintColor)
    } else if (defaultTintColor != null && defaultTintColor.isNotEmpty() && !defaultTintColor.isBlank()) {
        setTintWithFallback(view, defaultTintColor)
    }
}

/**
 * Окрашивает фон View в цвет из строки; если цвет не разобран, вызывает errorHandler.
 */
private fun setTintWithFallback(view: View, color: String, errorHandler: (() -> Unit)? = null) {
    try {
        val background = view.background
        val parsedColor = Color.parseColor(color)
        if (background != null) {
            background.setTint(parsedColor)
        } else {
            view.setBackgroundColor(parsedColor)
        }
    } catch (e: Exception) {
        Log.e("StoriesContent", "Can't parse button tint: ${e.localizedMessage}")
        errorHandler?.invoke()
    }
}


/**
 * Загружает изображение, если высота больше нуля, или скрывает ImageView.
 */
@BindingAdapter("cardImage", "cardImageHeight", requireAll = false)
fun setImageWithHeight(view: ImageView, cardImage: String?, cardImageHeight: Int?) {
    if (cardImageHeight != null && cardImageHeight > 0 && cardImage != null) {
        // 1. Устанавливаем высоту в dp
        view.layoutParams.height = (cardImageHeight * view.resources.displayMetrics.density).toInt()
        // 2. Загружаем изображение
        loadImageUrlOrRes(view, cardImage)
    } else {
        // Высота не задана или нет изображения — скрываем ImageView
        view.visibility = View.GONE
    }
}

/**
 * Загружает изображение, если cardButtonImage не пустой, в противном случае
 * устанавливает цвет фона на основе cardButtonColor (String).
 */
@BindingAdapter("cardButtonImage", "cardButtonColor", requireAll = false)
fun setImageOrColor(view: ImageView, cardButtonImage: String?, cardButtonColor: String?) {
   when {
       // Случай 1: Изображение задано — загружаем его!
       !cardButtonImage.isNullOrBlank() -> loadImageUrlOrRes(view, cardButtonImage)
       // Случай 2: Изображение отсутствует, но цвет задан — устанавливаем цвет.
       !cardButtonColor.isNullOrBlank() -> setTintWithFallback(view, cardButtonColor)
       // Ничего не задано, оставляем как есть.
   }
}

fun setBackground(view: ImageView, image: String?, color: String?) = setImageOrColor(view, image, color)

/**
 * Загружает изображение по пути, если Activity ещё не уничтожена.
 */
private fun setImageByPath(view: ImageView, path: String) {
    view.context.let {
        if (it !is Activity || !it.isDestroyed)
            ImageLoader.loadUrl(view, path)
    }
}


fun setContent(container: ConstraintLayout, wrapper: CreativeLinkItem?, link: CreativeLink?) {
    if (wrapper == null || link == null) {
        return
    }

    val inflater = LayoutInflater.from(container.context)
    val binding: ViewDataBinding? = when (link.blankType) {
        5 -> DataBindingUtil.inflate(inflater, R.layout.blank_stories_trader, container, false)
        8 -> DataBindingUtil.inflate(inflater, R.layout.blank_stories_trader_fails, container, false)
        11 -> DataBindingUtil.inflate(inflater, R.layout.blank_cards_stock_exchange, container, false)
        12 -> DataBindingUtil.inflate(inflater, R.layout.blank_stories_stock_exchange_2, container, false)
        13 -> DataBindingUtil.inflate(inflater, R.layout.blank_stories_forex, container, false)
        14 -> DataBindingUtil.inflate(inflater, R.layout.blank_stories_broker, container, false)
        15 -> DataBindingUtil.inflate(inflater, R.layout.blank_acrom_default, container, false)
        else -> null
    }

    // Если нет шаблона, то ничего не добавляем
    binding?.let {
        container.visibility = View.VISIBLE
        // У каждого шаблона свой класс биндинга, поэтому сеттер setLink ищется через рефлексию
        val setItemMethod = it.javaClass.methods.find { it.name == "setLink" }
        setItemMethod?.invoke(binding, wrapper)

        container.removeAllViews()
        container.addView(binding.root)
    }
}
