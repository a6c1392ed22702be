/*
 * Observable story list options that Gson fills and data binding reads through @Bindable getters.
 * Every property is a val with no setter, so nothing in this class raises a change notification;
 * the values only change when Gson writes the fields.
 */
package app.settings

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

class StoryListSettings: BaseObservable() {

    /**
     * Null until Gson supplies "stories"; as an ObservableArrayList it lets listeners see changes
     * to its elements.
     */
    @get:Bindable
    @SerializedName("stories")
    val stories: ObservableArrayList<String>? = null

    @get:Bindable
    @SerializedName("stories_sort")
    val storiesSort = 0

    @get:Bindable
    @SerializedName("columns")
    val columns: ObservableArrayList<String>? = null

    @get:Bindable
    @SerializedName("list_ver")
    val listVer = 0

    @get:Bindable
    @SerializedName("show_instruction")
    val isShowInstruction = true

    @get:Bindable
    @SerializedName("is_show_week")
    val isShowWeek = true

    @get:Bindable
    @SerializedName("title")
    val title = ""

    @get:Bindable
    @SerializedName("currency")
    val currency = "USD"

}
