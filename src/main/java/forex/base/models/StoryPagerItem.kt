/*
 * Bindable state for one story pager page, holding its creative keys, locale, and either the
 * loaded story or the load error. fillKeys replaces the keys from CreativeStartData, updateContent
 * stores a story, the error setter records a failure, and reset clears both. Each of these
 * notifies data binding, including the derived loaded property, which is true once a story or an
 * error is present. storyObserver mirrors the latest story and is set to an empty StoryModel on an
 * error or a reset.
 */
package forex.base.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import app.res.BR
import com.cyvovia.game.stories.StoryModel

class StoryPagerItem(key: String, val blankKey: String, handlerKey: Int, background: String? = null) :
    BaseObservable() {

    val storyObserver = ObservableField<StoryModel>()
    var key = key
        private set
    var handlerKey = handlerKey
        private set
    var background: String? = background
        private set
    var isOpen = false
        private set
    @Bindable
    var story: StoryModel? = null
    @Bindable
    var error: Exception? = null
        set(value) {
            field = value
            // A non-null error replaces the observed story with an empty model, so views stop
            // showing the old one. Setting the error to null leaves the observer unchanged.
            value?.run { storyObserver.set(StoryModel()) }
            notifyPropertyChanged(BR.error)
            // The loaded property is derived from error, so it must be notified as well.
            notifyPropertyChanged(BR.loaded)
        }
    var locale: String = ""

    fun fillKeys(data: CreativeStartData) {
        key = data.creativeKey
        handlerKey = data.handlerKey
        background = data.background
    }

    @Bindable
    fun isLoaded() = story != null || error != null

    fun open() {
        isOpen = true
    }

    fun reset() {
        // A null story does not touch storyObserver, so the observer is cleared explicitly two
        // lines below.
        updateContent(null)
        error = null
        storyObserver.set(StoryModel())
        notifyPropertyChanged(BR.story)
        notifyPropertyChanged(BR.error)
        notifyPropertyChanged(BR.loaded)
    }

    override fun toString(): String {
        return "Key: $key, blank: $blankKey"
    }


    fun updateContent(story: StoryModel?) {
        this.story = story
        // A null story leaves the observer holding its previous value; only reset and the error
        // setter replace it.
        story?.run { storyObserver.set(this) }
        notifyPropertyChanged(BR.story)
        notifyPropertyChanged(BR.loaded)
    }

}
