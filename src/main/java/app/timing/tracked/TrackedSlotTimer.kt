package app.timing.tracked

import android.os.SystemClock

/**
 * Times one story session page by page: a TrackedSlot per page, made when the page is first
 * timed; only the slot at index runs.
 */
class TrackedSlotTimer {
    var slots: Array<TrackedSlot?>? = null
        private set
    var index = 0
        private set
    private var startedAt = 0L

    /** Time since start, 0 before it. */
    val elapsed: Long
        get() = if (startedAt == 0L) 0L else SystemClock.elapsedRealtime() - startedAt

    /** A session started before the story's pages arrived has no slots yet. */
    fun hasSlots() = !slots.isNullOrEmpty()

    /**
     * Replaces any earlier slots and their totals. page is not checked against count; an index
     * past the end simply times nothing.
     */
    fun initSlots(count: Int, page: Int) {
        slots = arrayOfNulls(count)
        index = page
    }

    fun start() {
        // This is the session start behind elapsed; each slot keeps its own start.
        startedAt = SystemClock.elapsedRealtime()
        startCurrent()
    }

    /** The running page is stopped and the timing goes on on page i. */
    fun selectSlot(i: Int) {
        stopPrevious()
        index = i
        startCurrent()
    }

    fun startCurrent() {
        // An index past the end is ignored rather than thrown, as are missing slots.
        val slots = slots?.takeIf { index < it.size } ?: return
        val slot = slots[index] ?: TrackedSlot(0L).also { slots[index] = it }
        if (!slot.isRunning) {
            if (slot.startedAt != 0L) {
                slot.lagCount++
            }
            slot.isRunning = true
            slot.startedAt = SystemClock.elapsedRealtime()
        }
    }

    /** Adds the running page's time so far to its total; it keeps running. */
    fun accumulateCurrent() {
        // A stopped slot is skipped, so calling this twice after a stop never adds time twice.
        current()?.takeIf { it.isRunning }?.apply {
            val now = SystemClock.elapsedRealtime()
            total += now - startedAt
            startedAt = now
        }
    }

    fun stopPrevious() {
        // Time must be added before isRunning is cleared, or accumulateCurrent would skip the slot
        // and the time would be lost.
        accumulateCurrent()
        current()?.isRunning = false
    }

    fun resetCurrent() {
        current()?.isReset = true
    }

    fun completeCurrent() {
        current()?.isCompleted = true
    }

    fun setRightSide(value: Boolean) {
        current()?.isRightSide = value
    }

    fun setLeftSide(value: Boolean) {
        current()?.isLeftSide = value
    }

    fun setLocked(value: Boolean) {
        current()?.isLocked = value
    }

    private fun current() = slots?.getOrNull(index)
}
