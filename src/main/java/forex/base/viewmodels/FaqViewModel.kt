/*
 * Loads FAQ content for the saved locale tag and publishes it through the data LiveData. inject
 * must run before loadFaq, because the repository is read inside the coroutine. If no component is
 * returned, the repository stays uninitialized and that access throws.
 */
package forex.base.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.di.AppComponentHolder
import app.remoteconfig.ConfigLoader

import forex.base.models.FaqWrapper
import app.di.order.FaqRepository
import forex.base.util.LocaleManager
import forex.base.util.parser.ConfigParser

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FaqViewModel : ViewModel() {

    @Inject
    lateinit var repository: FaqRepository

    @Inject
    lateinit var parser: ConfigParser

    val data = MutableLiveData<FaqWrapper>()

    fun inject(context: Context) {
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    fun loadFaq(context: Context) {
        GlobalScope.launch {
            val config = ConfigLoader.getConfig(context)
            val tag = LocaleManager.getSavedLocaleTag(context)
            // postValue is needed because GlobalScope.launch runs this off the main thread.
            data.postValue(repository.loadFaq(tag, config.faq_settings.isEnByDefault))
        }
    }
}
