/*
 * Pairs a possibly absent quiz tree with its locale and an optional load error.
 */
package forex.base.models

import app.quiz.QuizTree

data class ChatBotWrapper(val bot: QuizTree?, val locale: String, val error: Exception? = null)
