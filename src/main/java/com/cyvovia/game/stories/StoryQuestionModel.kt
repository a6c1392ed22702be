package com.cyvovia.game.stories

/**
 * A story question with a free-text answer; the text typed so far is kept in feedback.
 */
class StoryQuestionModel : StoryWidgetModel() {
    var ask: String = ""
    var title: String? = null
    /**
     * Empty rather than null before anything is typed.
     */
    var feedback: String = ""
    var inputBackgroundColor: String? = null
    var stickColor: String? = null
    var stickTextColor: String? = null
}
