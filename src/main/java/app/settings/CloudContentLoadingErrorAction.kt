package app.settings

import f.g.h.y.c

/**
 * Type defaults to 0 and title to null; type 1 enables stories.
 */
class CloudContentLoadingErrorAction(@c("type") val type: Int = 0,
                                     @c("title") val title: String? = null) {
    override fun equals(other: Any?) = when (other) {
        is CloudContentLoadingErrorAction -> type == other.type && title == other.title
        else -> false
    }

    /**
     * Same title with types 0 and 1 gives hashes 31 apart.
     */
    override fun hashCode() = type * 31 + (title?.hashCode() ?: 0)

    override fun toString() = "CloudContentLoadingErrorAction(type=$type, title=$title)"
}
