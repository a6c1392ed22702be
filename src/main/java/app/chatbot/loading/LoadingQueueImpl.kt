/*
 * Loads chatbot keys through the repository, one at a time. addItem puts a key on the deque and
 * calls startLoading, which starts one coroutine on the Main dispatcher. loadNext then works
 * through the deque by calling itself, and both sides share isLoading under the object lock.
 */
package app.chatbot.loading

import java.util.ArrayDeque
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadingQueueImpl @Inject constructor() : LoadingQueue {

    /**
     * Must be set before the first addItem, because loadNext reads it.
     */
    lateinit var repository: ChatBotRepository

    private var isLoading = false

    private val items = ArrayDeque<String>()

    override fun addItem(key: String, priority: Int) {
        synchronized(this) {
            // Only priority 1 goes to the front; any other value is queued last.
            if (priority == 1) {
                items.addFirst(key)
            } else {
                items.addLast(key)
            }
        }
        startLoading()
    }

    private fun startLoading() {
        synchronized(this) {
            // Because of the isLoading check, only one loader runs at a time; keys added meanwhile
            // just join the deque.
            if (!isLoading && (items.isNotEmpty())) {
                isLoading = true
                GlobalScope.launch(Dispatchers.Main) { loadNext() }
            }
        }
    }

    private suspend fun loadNext() {
        // pollFirst takes from the front, so priority keys load first.
        val key = synchronized(this) { items.pollFirst().also { if (it == null) isLoading = false } } ?: return
        repository.loadChatBot(key)
        loadNext()
    }
}
