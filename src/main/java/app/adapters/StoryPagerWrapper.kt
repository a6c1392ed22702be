/*
 * Pairs a story with its own TrackedSlotTimer, and isActive is set true when its page becomes
 * primary.
 */
package app.adapters

import app.timing.tracked.TrackedSlotTimer
import forex.base.models.StoryPagerItem

data class StoryPagerWrapper(val story: StoryPagerItem,
                             val session: TrackedSlotTimer, var isActive: Boolean = false)
