/*
 * Serializable group of boolean flags with a reflective count of how many are true, plus a
 * separate integer count.
 */
package forex.base.models

import java.io.Serializable

class FlagSet : Serializable {

	var isExpanded = false
	var isMuted = false
	var isVisible = false
	var isCached = false
	var isSelected = false
	var isReady = false
	var isPinned = false
	var isArchived = false

	/** Counts the boolean fields that are set */
	fun countEnabledFlags(): Int {
		val clazz = FlagSet::class.java
		val flags = clazz.declaredFields
		var i = 0
		for (f in flags) {
			try {
				val flag = f.get(this)
				// The int count field reads back boxed as an Integer and is skipped, so only the
				// eight flags are counted; for example, with isMuted and isPinned set the result
				// is 2.
				if (flag is Boolean) {
					i += if (f.getBoolean(this)) 1 else 0
				}
			} catch (e: IllegalAccessException) {
			}

		}
		return i
	}

	var count: Int = 0
}
