package com.gardatec.dortavio

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports the host's foreground state at process level to the alerts repository:
 * `onStart` when the app comes to the foreground, `onStop` when it goes to the background.
 */
class AlertsLifecycleObserver(private val app: DortaVioApp) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Called on each move to the foreground, so repeated calls are expected.
        app.alertsEnabledRepository.setIsInForeground(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Pairs with onStart; together they leave the last known state in place.
        app.alertsEnabledRepository.setIsInForeground(false)
    }
}
