/*
 * Enumerates two event kinds: award and update.
 */
package forex.base.models

enum class EventType {
	AWARD,
	UPDATE
}
