/*
 * Holds a mutable list of story page models as one value.
 */
package forex.base.util.stories

import android.os.Parcelable

import com.cyvovia.game.stories.StoryPageModel

data class StoriesPageWrapper(val pages: MutableList<StoryPageModel<Parcelable>>)
