package app.timing.tracked

/**
 * Time spent on one page of a story (total, in ms) and what the user did there.
 */
class TrackedSlot(var total: Long) {
    // times the page's timer was started again after it had stopped
    var lagCount = 0
    var isRunning = false
    var isCompleted = false
    var isReset = false
    var isRightSide = false
    var isLeftSide = false
    var isLocked = false
    /**
     * Stays 0 until the page is first started; after that, any restart counts as lag.
     */
    internal var startedAt = 0L
}
