package com.cyvovia.game.stories

/**
 * A story poll: a title and its options; the option the user picked is kept in selected.
 */
class StoryPollModel : StoryWidgetModel() {
    var key: String = ""
    var title: String? = null
    var titleColor: String? = null
    var poll: List<String> = emptyList()
    /**
     * Null until an option is picked.
     */
    var selected: String? = null
}
