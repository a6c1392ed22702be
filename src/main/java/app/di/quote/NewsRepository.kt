package app.di.quote

import com.cyvovia.game.models.NewsModel

/**
 * Supplies the news list to callers that can suspend until loading finishes.
 */
interface NewsRepository {
    suspend fun loadNews(): List<NewsModel>
}
