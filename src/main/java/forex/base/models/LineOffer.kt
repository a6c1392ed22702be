package forex.base.models

/**
 * One message of the line bar: its text, an optional icon and action title, shown for duration ms
 * (a negative duration keeps it until it is tapped).
 */
class LineOffer(val eventType: EventType, val message: String, val icon: Int?, val title: String?, val duration: Long) {
    /**
     * Example: a duration of -1 stays until tapped, while 0 counts as finite.
     */
    val isInfinite: Boolean
        get() = duration < 0

    val isIconVisible: Boolean
        get() = icon != null

    val isActionVisible: Boolean
        get() = title != null
}
