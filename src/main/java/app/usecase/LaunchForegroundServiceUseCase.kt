package app.usecase

import androidx.lifecycle.Lifecycle

/**
 * Starts and stops the device foreground service; ForegroundServiceLauncher implements it.
 */
interface LaunchForegroundServiceUseCase {
    fun startIfEligible(lifecycle: Lifecycle)

    fun stopService()
}
