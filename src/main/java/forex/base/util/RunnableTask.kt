/*
 * AsyncTask that runs only the first Runnable passed to execute on its worker thread, with no
 * progress or result.
 */
package forex.base.util

import android.os.AsyncTask

class RunnableTask : AsyncTask<Runnable, Void, Void>() {
    override fun doInBackground(vararg runnables: Runnable?): Void? {
        val method = runnables.firstOrNull()
        method?.run()
        return null
    }
}
