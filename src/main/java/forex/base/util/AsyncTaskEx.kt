/*
 * Static helpers for fire-and-forget background work: executeOnExecutor runs a Runnable through
 * RunnableTask on the shared AsyncTask thread pool, and launch calls a ResultCallback with null
 * inside a GlobalScope coroutine.
 */
package forex.base.util

import android.os.AsyncTask

import app.callbacks.ResultCallback

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AsyncTaskEx {
    companion object {
        @JvmStatic
        fun executeOnExecutor(runnable: Runnable) {
            val task = RunnableTask()
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, runnable)
        }

        @JvmStatic
        fun launch(method: ResultCallback<Void?>) {
            GlobalScope.launch {
                method.apply(null)
            }
        }
    }
}
