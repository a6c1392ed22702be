/*
 * Holds level settings listing bar widgets by key, prefilled with brokers, history and traders.
 * Support chat counts as enabled only when some widget has the key "support".
 */
package app.settings

import com.google.gson.annotations.SerializedName
import com.cyvovia.game.settings.LevelSettings
import com.cyvovia.game.support.ISupportChatSettings

class WidgetsBarSettings : LevelSettings(), ISupportChatSettings {
    @SerializedName("widgets")
    var widgets = arrayListOf<WidgetModel>()

    init {
        widgets.add(WidgetModel("brokers"))
        widgets.add(WidgetModel("history"))
        widgets.add(WidgetModel("traders"))
    }

    /**
     * As an inner class, each model holds a reference to its enclosing settings instance.
     */
    inner class WidgetModel(@SerializedName("key") var key: String) {
        @SerializedName("title")
        var title: String = ""
        @SerializedName("desc")
        var desc: String = ""
    }

    fun contains(key: String) = widgets.any { it.key == key }

    override fun isSupportEnabled() = widgets.any { it.key == "support" }
}
