/*
 * Passes each received message directly to every listed handler's handleMessage until
 * clearHandlers drops the list.
 */
package forex.base.util

import android.os.Handler
import android.os.Message

internal class MessageForwarder(private var handlers: ArrayList<Handler>?):Handler() {
    fun clearHandlers(){
        handlers = null
    }
    override fun handleMessage(msg: Message) {
        handlers?.forEach {
            it.handleMessage(msg)
        }
    }

}
