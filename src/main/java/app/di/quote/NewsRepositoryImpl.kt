/*
 * Turns a callback-based file read into one suspending call. The file manager reads news in the
 * background, the parser turns the raw text into items, and the list is sorted by date before it
 * resumes the caller.
 */
package app.di.quote

import com.cyvovia.game.models.NewsItem
import forex.base.util.NewsFileManager
import forex.base.util.parser.NewsSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NewsRepositoryImpl: NewsRepository {
    /**
     * Both lateinit fields must be assigned before loadNews runs, or reading them throws.
     */
    lateinit var fileStorage: NewsFileManager
    lateinit var newsParser: NewsSource

    override suspend fun loadNews(): List<NewsItem> = getNews()

    private suspend fun getNews(): List<NewsItem> =
        suspendCoroutine { continuation ->
            fileStorage.readNewsAsync(object : NewsFileManager.NewsCallback{
                override fun onNewsLoaded(content: String?) {
                    val result = newsParser.fetchNews(content).apply{
                        this.sortWith(NewsItem.DateComparator())
                    }
                    continuation.resume(result)
                }

            })

        }
}
