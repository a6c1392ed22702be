package forex.base.util.stories

import app.settings.WeekendHolderSettings
import com.cyvovia.game.creative.CreativeLinkItem

/**
 * Orders a freshly built list of creative links by the config's stories_sort: the default keeps
 * the given order, any other value puts the links already read after the unread ones.
 */
object CreativeHandlerListener {
    fun registerLinks(links: List<CreativeLinkItem>, sort: Int) {
        // Sorts in place, and only a mutable list; sortBy is stable, so unread links (false) come
        // first and each group keeps its order.
        if (sort != WeekendHolderSettings.SORT_DEFAULT && links is MutableList) links.sortBy { it.isRead }
    }
}
