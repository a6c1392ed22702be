/*
 * Declares how chatbot keys are queued for loading, with an optional priority.
 */
package app.chatbot.loading

interface LoadingQueue {
    fun addItem(key: String, priority: Int = 0)
}
