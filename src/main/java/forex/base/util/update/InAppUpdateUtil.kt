/*
 * Drives a Google Play flexible in-app update for one activity and ties it to that activity's
 * lifecycle. On each resume, while processing is still on, it queries update info. An available
 * update the user has not declined starts a FlexibleUpdateHandler, and an already downloaded one
 * shows the install message. Install states come back through handleInstallState, while messages
 * and error codes go out to the given listener. A cancelled version code is stored in shared
 * preferences so that version is not offered again, and a failed or finished install stops further
 * checks.
 */
package forex.base.util.update

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import app.di.AppComponentHolder
import forex.base.helper.AnalyticsHelper
import java.lang.ref.WeakReference

class InAppUpdateUtil(
        activity: AppCompatActivity,
        private val listener: UpdateProcessListener): LifecycleObserver,
        UpdateProcessListener {

    private val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    private val preferences: SharedPreferences = activity.getSharedPreferences(IN_APP_UPDATE_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Held weakly so this object does not keep the activity alive, which means every lookup must
     * handle null.
     */
    private val activityLink = WeakReference(activity)

    private var updateHandler: FlexibleUpdateHandler? = null

    private var newVersion = 0

    /**
     * Starts true and only turns false on FAILED or INSTALLED, after which resumes no longer query
     * Play.
     */
    private var isUpdateProcessing = true

    init {
        // With a null component the injection is skipped.
        AppComponentHolder.getComponent(activity)?.inject(this)
        activityLink.get()?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        activityLink.get()?.lifecycle?.removeObserver(this)
        updateHandler?.destroy()
    }

    lateinit var analyticsHelper: AnalyticsHelper

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (isUpdateProcessing) {
            checkUpdateAvailability()
        }
    }

    private fun showUpdate() {
        // When no handler exists yet, a new one is created and shows the message.
        updateHandler?.showUpdateMessage() ?: createLoadedHandler()
    }

    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // This object acts as the handler's listener, and handleInstallState is its
            // install-state callback.
            updateHandler = FlexibleUpdateHandler(updateManager, this, this::handleInstallState)

            val activity = activityLink.get() ?: throw IllegalStateException("Activity is null")

            // Remembered so that a later RESULT_CANCELED stores exactly this version as declined.
            newVersion = appUpdateInfo.availableVersionCode()

            updateHandler!!.startUpdate(activity, appUpdateInfo)

            analyticsHelper.logEvent(IN_APP_UPDATE_SHOW)
        } else {
            Log.e(TAG, "No available flexible update")
        }
    }

    private fun createLoadedHandler() {
        val handler = FlexibleUpdateHandler(this.updateManager, this, this::handleInstallState)
        handler.showUpdateMessage()
        updateHandler = handler
    }

    private fun checkUpdateAvailability() {
        val info = updateManager.appUpdateInfo

        // UNKNOWN, PENDING and DOWNLOADING count as in progress and go to handleUpdate. DOWNLOADED
        // goes straight to a handler that shows the install message, and any other status, such as
        // FAILED or INSTALLED, is only logged.
        info.addOnSuccessListener { appUpdateInfo ->
            if (checkUpdateInProgress(appUpdateInfo)) {
                handleUpdate(appUpdateInfo)
            } else if (isUpdateDownloaded(appUpdateInfo)) {
                createLoadedHandler()
            } else {
                Log.e(TAG, "Update cannot be installed, status: ${appUpdateInfo.installStatus()}")
            }
        }
        info.addOnFailureListener(UpdateInfoErrorListener)
    }

    private fun handleUpdate(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdate()
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Skipped when a handler already exists, so repeated resumes do not start a second
            // flow.
            if (updateHandler == null) {
                tryStartUpdate(appUpdateInfo)
            }
        } else {
            Log.e(TAG, "Update not available, status: ${appUpdateInfo.updateAvailability()} ")
        }
    }

    private fun checkUpdateInProgress(appUpdateInfo: AppUpdateInfo): Boolean {
        return appUpdateInfo.installStatus() == InstallStatus.UNKNOWN
                || appUpdateInfo.installStatus() == InstallStatus.PENDING
                || appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING
    }

    private fun isUpdateDownloaded(appUpdateInfo: AppUpdateInfo): Boolean {
        return appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED
    }

    private fun tryStartUpdate(appUpdateInfo: AppUpdateInfo) {
        // The catch also covers the IllegalStateException thrown when the activity is already
        // gone, so that case is logged instead of escaping from the resume callback.
        try {
            if (!isUpdateCanceled(appUpdateInfo.availableVersionCode())) {
                startFlexibleUpdate(appUpdateInfo)
            } else {
                Log.i(TAG, "Update canceled")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Starting update error: ${e.localizedMessage}")
        }
    }

    private fun isUpdateCanceled(version: Int): Boolean {
        // Example: the user cancels version 57, which is stored. The next resume sees
        // availableVersionCode 57, matches it and skips. Once 58 is available, the check fails and
        // the update is offered again. With nothing stored, the default 0 is compared.
        return version == preferences.getInt(PROPERTY_CANCELED_UPDATE_VERSION, UNKNOWN_VERSION)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Other request codes are ignored, so the activity can forward all of its results here.
        if (requestCode == FLEXIBLE_UPDATE_REQUEST_CODE) {
            handleFlexibleResponse(resultCode)
        }
    }

    private fun handleInstallState(installState: InstallState) {
        when(installState.installStatus()) {
            InstallStatus.FAILED -> {
                Log.e(TAG, "Update failed ${installState.installErrorCode()}")
                handleResultCode(installState.installErrorCode())
                // Set after the error code reaches the listener; from then on onResume stops
                // checking.
                isUpdateProcessing = false
            }
            InstallStatus.INSTALLED -> {
                this.updateHandler?.destroy()
                isUpdateProcessing = false
            }
            InstallStatus.DOWNLOADED -> {
                // The listener decides when to run the action, which installs the downloaded
                // update through completeUpdate.
                showMessage { updateManager.completeUpdate() }
                analyticsHelper.logEvent(IN_APP_UPDATE_DOWNLOADED)
            }
            else -> {
                Log.i(TAG, "Update status: ${installState.installStatus()}")
            }
        }
    }

    private fun saveCanceledVersion(version: Int) {
        preferences.edit().putInt(PROPERTY_CANCELED_UPDATE_VERSION, version).apply()
    }

    private fun handleFlexibleResponse(resultCode: Int) {
        when(resultCode) {
            Activity.RESULT_OK -> analyticsHelper.logEvent(IN_APP_UPDATE_START)
            Activity.RESULT_CANCELED -> {
                // newVersion stays 0 until startFlexibleUpdate has run, and 0 is also the "nothing
                // stored" default, so it is never saved.
                if (newVersion != 0) {
                    saveCanceledVersion(newVersion)
                }
            }
            else -> Log.i(TAG, "Flexible update - ERROR")
        }
    }

    fun completeUpdate() {
        updateManager.completeUpdate()
    }

    override fun handleResultCode(code: Int) {
        // These two overrides let this object serve as the listener given to
        // FlexibleUpdateHandler, forwarding its calls to the outer listener.
        listener.handleResultCode(code)
    }

    override fun showMessage(action: () -> Unit) {
        listener.showMessage(action)
    }

    companion object {
        private const val IN_APP_UPDATE_SHARED_PREFERENCES = "forex.base.APP_UPDATE_SHARED_PREFERENCES"
        private const val PROPERTY_CANCELED_UPDATE_VERSION = "canceled_update_version"
        private const val UNKNOWN_VERSION = 0
        private const val FLEXIBLE_UPDATE_REQUEST_CODE = 11010
        private const val IN_APP_UPDATE_SHOW = "IN_APP_UPDATE_SHOW"
        private const val IN_APP_UPDATE_DOWNLOADED = "IN_APP_UPDATE_DOWNLOADED"
        private const val IN_APP_UPDATE_START = "IN_APP_UPDATE_START"
        private const val TAG = "InAppUpdate"
    }

    /**
     * A failure to fetch update info is only logged; the next resume queries again as long as
     * processing is still on.
     */
    private object UpdateInfoErrorListener : OnFailureListener {
        override fun onFailure(exception: Exception) {
            Log.e(TAG, "Getting update info error: ${exception.localizedMessage}")
        }
    }
}
