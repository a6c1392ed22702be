/*
 * Image identity, where equality compares both url and source.
 */
package app.image

data class LoadedImage(val url: String, val source: Int)
