/*
 * Starts or stops DSForegroundService. startIfEligible returns without starting unless every
 * needed permission is granted and, for dashcam users, Bluetooth is on. It then sends an
 * ACTION_START intent; on Android 12 and later it does so only once the lifecycle reaches RESUMED.
 */
package com.gardatec.dortavio.auto

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withResumed
import app.permissions.PermissionGroups
import app.usecase.LaunchForegroundServiceUseCase
import com.gardatec.dortavio.service.DSForegroundService
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import kotlinx.coroutines.launch
import dortavio.core.bt.BtManager

class ForegroundServiceLauncher(
    private val context: Context,
    private val btManager: BtManager,
    private val vehicleListHandler: VehicleListHandler
) : LaunchForegroundServiceUseCase {

    // Waits until the lifecycle is at least RESUMED before starting the service
    private suspend fun startForegroundServiceWhenResumed(
        intent: Intent,
        lifecycle: Lifecycle,
    ) = lifecycle.withResumed {
        // Android 12+ limits background starts, so a refusal seen even while resumed is only
        // logged.
        try {
            context.startForegroundService(intent)
        } catch (e: ForegroundServiceStartNotAllowedException) {
            Log.e("LaunchForegroundServiceUseCaseImpl", "startForegroundService failed even after reaching RESUMED", e)
        }
    }

    override fun startIfEligible(lifecycle: Lifecycle) {
        val hasDashcams = vehicleListHandler.hasDashcams()
        // Dashcam users need the dashcam set, as in AutoSessionController.
        val requiredPermissions = if (hasDashcams) {
            PermissionGroups.requiredPermissions
        } else {
            PermissionGroups.generalPermissions
        }

        // Ensure the service is not started if required permissions are missing.
        if (!PermissionGroups.hasAllPermissions(context, requiredPermissions) ||
            hasDashcams && !btManager.isEnable) {
            return
        }

        val intent = Intent(context, DSForegroundService::class.java).apply { action = "ACTION_START" }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The lifecycle's scope is cancelled on destroy, so no start happens if it never
            // resumes.
            lifecycle.coroutineScope.launch {
                startForegroundServiceWhenResumed(intent, lifecycle)
            }
        } else {
            // Below Android 12 the start call is made at once.
            context.startForegroundService(intent)
        }
    }

    override fun stopService() {
        val serviceIntent = Intent(context, DSForegroundService::class.java)
        context.stopService(serviceIntent) // Request the service to stop
    }
}
