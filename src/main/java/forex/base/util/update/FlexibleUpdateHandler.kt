/*
 * Runs a flexible Play in-app update: startUpdate launches the flow and registers a listener that
 * forwards each install state to stateHandler. showUpdateMessage lets processListener show a
 * message whose action calls completeUpdate. destroy unregisters the listener.
 */
package forex.base.util.update

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType

class FlexibleUpdateHandler(
    private val updateManager: AppUpdateManager,
    private val processListener: UpdateProcessListener,
    private val stateHandler: (InstallState) -> Unit
) {
    private val listener = InstallStateUpdatedListener { state -> stateHandler.invoke(state) }

    fun startUpdate(activity: AppCompatActivity, info: AppUpdateInfo) {
        // 11010 is the request code, so the flow's result reaches the activity's onActivityResult
        // under that code.
        updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 11010)
        updateManager.registerListener(listener)
    }

    fun destroy() {
        updateManager.unregisterListener(listener)
    }

    fun showUpdateMessage() {
        processListener.showMessage {
            updateManager.completeUpdate()
        }
    }
}
