package forex.base.models

import app.quiz.QuizTree

/**
 * Either bot or error may be set; callers check getError first.
 */
data class ChatBotWrapper(private val bot: QuizTree?, private val locale: String, private val error: Exception? = null) {

    fun getBot() = bot

    fun getError() = error
}
