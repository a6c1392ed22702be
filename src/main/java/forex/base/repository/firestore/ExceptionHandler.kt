/*
 * Turns a lambda into an OnFailureListener, forwarding each failed task's exception to it.
 */
package forex.base.repository.firestore

import com.google.android.gms.tasks.OnFailureListener

internal class ExceptionHandler(private val callback: (java.lang.Exception) -> Unit) : OnFailureListener {
    override fun onFailure(ex: java.lang.Exception) {
        callback(ex)
    }
}
