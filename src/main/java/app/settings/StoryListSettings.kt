package app.settings

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.l_2
import f.g.h.y.c

/**
 * Every field is read-only and bindable; values arrive only through parsing.
 */
class StoryListSettings: BaseObservable() {

    /**
     * Stories and columns stay null when absent, so readers must handle null.
     */
    @get:Bindable
    @c("stories")
    val stories: l_2<String>? = null

    @get:Bindable
    @c("stories_sort")
    val storiesSort = 0

    @get:Bindable
    @c("columns")
    val columns: l_2<String>? = null

    @get:Bindable
    @c("list_ver")
    val listVer = 0

    @get:Bindable
    @c("show_instruction")
    val isShowInstruction = true

    @get:Bindable
    @c("is_show_week")
    val isShowWeek = true

    @get:Bindable
    @c("title")
    val title = ""

    /**
     * Currency falls back to USD when not supplied.
     */
    @get:Bindable
    @c("currency")
    val currency = "USD"

}
