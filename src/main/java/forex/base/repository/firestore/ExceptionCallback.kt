/*
 * Wraps a lambda as an OnFailureListener, handing it each failure's exception unchanged.
 */
package forex.base.repository.firestore

import com.google.android.gms.tasks.OnFailureListener

internal class ExceptionCallback(private val callback: (Exception) -> Unit) : OnFailureListener {
    override fun onFailure(ex: Exception) {
        callback(ex)
    }
}
