package forex.base.util

/**
 * An Intercom push kept until the app opens its conversation.
 */
internal data class IntercomNotification(val conversationId: String)
