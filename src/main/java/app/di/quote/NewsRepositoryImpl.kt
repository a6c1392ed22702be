package app.di.quote

import com.cyvovia.game.models.NewsModel
import forex.base.util.FileSavingUtil
import forex.base.util.parser.NewsParser
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NewsRepositoryImpl: NewsRepository {
    lateinit var fileStorage: FileSavingUtil
    lateinit var newsParser: NewsParser

    /**
     * fileStorage and newsParser must be assigned before this runs, or the lateinit access throws.
     */
    override suspend fun loadNews(): List<NewsModel> = getNews()

    /**
     * Resumes only from onSuccess, so if the storage never calls back, the caller stays suspended.
     */
    private suspend fun getNews(): List<NewsModel> =
        suspendCoroutine { continuation ->
            fileStorage.readNewsAsync(object : FileSavingUtil.NewsCallback{
                override fun onSuccess(content: String?) {
                    // The parsed list is sorted in place by date before it is handed back.
                    val result = newsParser.parseNews(content).apply{
                        this.sortWith(NewsModel.DateComparator())
                    }
                    continuation.resume(result)
                }

            })

        }
}
