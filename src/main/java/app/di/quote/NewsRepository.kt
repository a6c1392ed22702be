/*
 * Declares a suspending source that yields a list of news items.
 */
package app.di.quote

import com.cyvovia.game.models.NewsItem

interface NewsRepository {
    suspend fun loadNews(): List<NewsItem>
}
