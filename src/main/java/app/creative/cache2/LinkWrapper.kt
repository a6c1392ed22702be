/*
 * Holds a possibly null creative link with an optional error and a loaded flag.
 */
package app.creative.cache2

import com.cyvovia.game.help.CreativeLink

data class LinkWrapper(
    val link: CreativeLink?,
    val error: Exception? = null,
    val isLoaded: Boolean = false,
)
