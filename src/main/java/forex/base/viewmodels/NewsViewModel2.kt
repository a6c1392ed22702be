/*
 * Loads news through the injected repository and publishes the items that have valid text to
 * LiveData. The constructor injects dependencies, then checks the stored visit time on a
 * background coroutine to set isFirstVisit. startLoading fetches on the main dispatcher and passes
 * the result to handleNews. handleNews calls checkNewsRelevance for each valid item until
 * isLatestNewsLoaded becomes true, using isOldNews and the running article count.
 */
package forex.base.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.cyvovia.game.models.NewsItem
import app.di.AppComponentHolder
import app.di.quote.NewsRepository
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsViewModel2(context: Context) : ObservableModel() {

    @Inject lateinit var repository: NewsRepository
    @Inject lateinit var preferences: SharedPreferences

    private var isFirstVisit = false
    private var isLatestNewsLoaded = false
    private var isOldNews = false
    private var mArticleCount = 0

    val news: MutableLiveData<List<NewsItem>> = MutableLiveData()
    val pageLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Fixed when the object is built, so every day comparison uses the construction date.
     */
    private val currentDay = DateTime().withTimeAtStartOfDay()

    init {
        AppComponentHolder.getComponent(context)?.inject(this)

        checkFirstVisit()
    }

    private fun checkFirstVisit() {
        GlobalScope.launch {
            val time = preferences.getLong("NEWS_VISIT_TIME", 0)
            // Zero is the default when nothing is stored, so this is treated as a first visit.
            if (time == 0L) {
                isFirstVisit = true

                preferences.edit().apply {
                    putLong("NEWS_VISIT_TIME", Date().time)
                }.apply()
            } else {
                // Both times are cut to midnight, so a visit at 23:00 yesterday and one at 01:00
                // today count as one day apart.
                val lastVisitTime = DateTime(time).withTimeAtStartOfDay()
                val diff = Days.daysBetween(lastVisitTime, currentDay)
                if (diff.days > 0) {
                    isFirstVisit = true

                    preferences.edit().apply {
                        putLong("NEWS_VISIT_TIME", Date().time)
                    }.apply()
                } else
                    isFirstVisit = false
            }
        }
    }

    fun startLoading() {
        GlobalScope.launch(Dispatchers.Main) {
            val result = repository.loadNews()

            handleNews(result)
            pageLoaded.value = true
        }
    }

    fun isActualArticle(article: NewsItem) : Boolean {
        val articleDate = DateTime(article.parsedDate).withTimeAtStartOfDay()
        // True for today or yesterday; an article from two days ago gives 2 and fails.
        return Days.daysBetween(articleDate, currentDay).days < 2
    }

    // Decides from the article dates whether the latest news have all been loaded
    private fun checkNewsRelevance(lastArticle: NewsItem, isFirstArticle: Boolean) {
        if (isFirstVisit) {
            isLatestNewsLoaded = false
            return
        }
        val isActual = isActualArticle(lastArticle)

        // The first batch is recognised by news never having been set.
        if (isFirstArticle) {
            if (!isActual) isOldNews = true
        } else {
            if (isOldNews) {
                // Only the cumulative count of exactly 7 valid items marks the load as complete.
                if (mArticleCount == 7) isLatestNewsLoaded = true
            }
            else isLatestNewsLoaded = !isActual
        }
    }

    private fun handleNews(newsList: List<NewsItem>) {
        val items = newsList.mapNotNull {
            if (it.hasValidText()) {
                if (!isLatestNewsLoaded) {
                    val isFirst = news.value == null
                    checkNewsRelevance(it, isFirst)
                }
                it
            } else null
        }
        // Accumulates over calls and counts only the items that passed the text check.
        mArticleCount += items.size
        news.value = items
    }
}
