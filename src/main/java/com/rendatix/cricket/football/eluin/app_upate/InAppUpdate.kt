package com.rendatix.cricket.football.eluin.app_upate

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.rendatix.cricket.football.eluin.Common

/**
 * The host activity must forward its onActivityResult, onResume and onDestroy calls to the
 * matching methods here, because this class does not observe the lifecycle itself.
 */
class InAppUpdate(activity: Activity) : InstallStateUpdatedListener {
    /**
     * Passed to the update flow; onActivityResult ignores results that carry any other code.
     */
    private val MY_REQUEST_CODE = 500
    private val appUpdateManager: AppUpdateManager

    // type of the update flow that was last started
    private var currentType = 0

    // keep a global reference of the parent activity
    private val parentActivity: Activity = activity

    init {
        appUpdateManager = AppUpdateManagerFactory.create(activity)

        // Checks for an available update and picks its type by priority and staleness.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Picks the update type by priority. Priority 5 is immediate. Priorities 4, 3 and 2 go
        // immediate after 5, 30 or 90 stale days, and flexible after 3, 15 or 30. Any other
        // priority goes flexible at once.
        appUpdateInfoTask.addOnSuccessListener { result ->
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                //Prepare the conditions for allowing flexible and immediate type of update
                if (result.updatePriority() == 5) {
                    // If IMMEDIATE is not allowed, priority 5 starts nothing, because there is no
                    // flexible fallback.
                    if (result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(result, AppUpdateType.IMMEDIATE)
                    }
                } else if (result.updatePriority() == 4) {
                    val stalenessDays = result.clientVersionStalenessDays()
                    // When staleness is null, no update starts. When IMMEDIATE is disallowed, the
                    // flexible check still runs: with 7 stale days and only FLEXIBLE allowed, a
                    // flexible update starts.
                    if (stalenessDays != null && stalenessDays >= 5 && result.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    ) {
                        startUpdate(result, AppUpdateType.IMMEDIATE)
                    } else if (stalenessDays != null && stalenessDays >= 3 && result.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(result, AppUpdateType.FLEXIBLE)
                    }
                } else if (result.updatePriority() == 3) {
                    val stalenessDays = result.clientVersionStalenessDays()
                    if (stalenessDays != null && stalenessDays >= 30 && result.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    ) {
                        startUpdate(result, AppUpdateType.IMMEDIATE)
                    } else if (stalenessDays != null && stalenessDays >= 15 && result.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(result, AppUpdateType.FLEXIBLE)
                    }
                } else if (result.updatePriority() == 2) {
                    val stalenessDays = result.clientVersionStalenessDays()
                    if (stalenessDays != null && stalenessDays >= 90 && result.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    ) {
                        startUpdate(result, AppUpdateType.IMMEDIATE)
                    } else if (stalenessDays != null && stalenessDays >= 30 && result.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(result, AppUpdateType.FLEXIBLE)
                    }
                } else if (result.updatePriority() == 1) {
                    startUpdate(result, AppUpdateType.FLEXIBLE)
                } else {
                    startUpdate(result, AppUpdateType.FLEXIBLE)
                }
            }
        }

        //  this will register on install state updated listener. This listener will be invoked every time
        // the update progress is changed but it is applicable only for flexible type of update.
        appUpdateManager.registerListener(this)
    }

    /**
     * Shows a toast telling the user that an update has been downloaded.
     */
    private fun flexibleUpdateDownloadCompleted() {
        Common.showLongToast("An update has just been downloaded.")
    }

    /**
     * Starts the update with a given type.
     *  type [AppUpdateType] update type.
     */
    private fun startUpdate(result: AppUpdateInfo, type: Int) {

        // updateType can be AppUpdateType.FLEXIBLE or AppUpdateType.IMMEDIATE.
        appUpdateManager.startUpdateFlowForResult(result, type, parentActivity, MY_REQUEST_CODE)
        // Recorded so onResume knows which flow to check. Until an update starts it stays 0, which
        // equals AppUpdateType.FLEXIBLE.
        currentType = type
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("ERROR", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * Unregisters the install state listener.
     */
    fun onDestroy() {
        // Call this when the activity is destroyed; otherwise the manager keeps this listener, and
        // the listener holds the activity.
        appUpdateManager.unregisterListener(this)
    }

    /**
     * Checks if download completed. After completion notification is shown to notify the user.
     * If the update is stuck at installation, start the update process accordingly.
     */
    fun onResume() {
        // Info is queried again on every resume, so a downloaded flexible update shows the toast
        // again each time.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (currentType == AppUpdateType.FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    flexibleUpdateDownloadCompleted()
                }
            } else if (currentType == AppUpdateType.IMMEDIATE) {
                // An immediate update that was left mid-flow is started again here, which returns
                // the user to it.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startUpdate(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE
                    )
                }
            }
        }
    }

    /**
     * Called when the install state is updated.
     * This is only used for flexible updates.
     *  state [InstallState] the state of the installation
     */
    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED is acted on; every other install status is ignored.
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                flexibleUpdateDownloadCompleted()
            }
        }

    }
}
