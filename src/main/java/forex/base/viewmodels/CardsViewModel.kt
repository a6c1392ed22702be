/*
 * Parses start data and creative cards on a background coroutine and posts either the cards or an
 * error to data. It also looks up link parameters and records the blank key in the database.
 * inject must be called before loadLinkParameters or markCardsAsRead, since both read injected
 * fields. blankKey is set only by a successful start-data parse in loadCards; markCardsAsRead uses
 * whatever value it holds when its task runs.
 */
package forex.base.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.ResultCallback
import app.di.AppComponentHolder
import app.database.AppDatabase
import forex.base.models.CreativeMetaData
import app.creative.repository.CreativeLinkRepository
import forex.base.util.AsyncTaskEx
import forex.base.util.parser.CreativeCardsParser
import forex.base.util.parser.CreativeLinkParser
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CardsViewModel() : ViewModel() {

    val data: MutableLiveData<CardsWrapper> = MutableLiveData()

    @Inject lateinit var mLinkRepository : CreativeLinkRepository
    @Inject lateinit var mDbProvider: AppDatabase

    var blankKey: String = ""
        private set

    fun inject(context: Context) {
        val component = AppComponentHolder.getComponent(context)
        component?.inject(this)
    }

    fun loadCards(context: Context, json: String) {
        // The coroutine is not tied to this view model's lifecycle, and because it runs off the
        // main thread, results go out through postValue.
        GlobalScope.launch {
            val data = CreativeLinkParser.parseStartData(json)

            // There are three outcomes: cards, a card-parsing error, or a null-start-data error
            // that includes the raw JSON.
            if (data != null) {
                blankKey = data.blankKey

                val cards = CreativeCardsParser.parseCards(context, data.creativeKey)
                if (cards != null) {
                    this@CardsViewModel.data.postValue(CardsWrapper(cards))
                } else {
                    this@CardsViewModel.data.postValue(CardsWrapper(null, IllegalStateException("Parsing cards error")))
                }
            } else {
                this@CardsViewModel.data.postValue(CardsWrapper(null, NullPointerException("Start data from $json is null")))
            }
        }
    }

    /**
     * Returns an empty string when there is no local link or the link has no parameter.
     */
    fun loadLinkParameters(key: String): String {

        val linkAsync = mLinkRepository.getLocalLink(CreativeMetaData(key))
        val link = linkAsync.link
        if (link != null) {
            val p = link.parameter ?: ""
            return p
        } else {
            return ""
        }
    }

    fun markCardsAsRead() {
        // The database write runs through AsyncTaskEx rather than on the caller's thread.
        AsyncTaskEx.launch(object : ResultCallback<Void?> {
            override fun apply(p: Void?) {

                mDbProvider.addCreativeIfMissing(blankKey)
            }
        })
    }
}
