/*
 * Pairs an exception and message with an optional action; the action is visible only when one is
 * present, and event() runs its callback only when both exist.
 */
package com.cyvovia.game.stories

data class CloudContentError(val exception: Exception,
                             val message: String,
                             val action: CloudContentErrorAction? = null) {

    fun actionIsVisible() = action != null

    fun event() { action?.event?.invoke() }
}
