package forex.base.fragment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.cyvovia.game.stories.CloudContentError
import forex.base.viewmodels.CreativeRating

/**
 * What the stories screen shows: the story's rating, a load error, the loading flag and the
 * background (a color or an image).
 */
class StoryScreenState {
    val rating = ObservableField<CreativeRating>()
    val error = ObservableField<CloudContentError>()
    /**
     * The fields are observable, so bound views follow the screen as it sets them. All start empty
     * or false.
     */
    val loading = ObservableBoolean()
    val backgroundColor = ObservableField<String>()
    val backgroundImage = ObservableField<String>()
}
