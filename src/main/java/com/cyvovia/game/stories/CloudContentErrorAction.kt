package com.cyvovia.game.stories

/**
 * The button offered with a content loading error: its title and what a tap does.
 */
class CloudContentErrorAction(val title: String, val event: (() -> Unit)? = null)
