/*
 * Ties alert delivery to the session lifecycle. Receiver registration and alert collection start
 * in onCreate and stop in onDestroy. onResume and onPause keep a foreground flag current.
 */
package com.gardatec.maps.service

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Manages car session lifecycle transitions to register/unregister broadcast
 * receivers and observe alert flows when the session starts.
 */
class MapLifecycleObserver(private val session: MapCarSession) : DefaultLifecycleObserver {
    /**
     * Keeps the collecting coroutine so onDestroy can cancel it. It is null until onCreate runs.
     */
    private var alertsJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        session.registerAlertReceiver()
        // observeAlerts suspends while it collects, so it needs its own coroutine to keep onCreate
        // from blocking.
        alertsJob = session.lifecycleScope.launch {
            observeAlerts(session)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        session.commonData.isAndroidAutoInForeground = true
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        session.commonData.isAndroidAutoInForeground = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Turns driving simulation off so it does not stay on after the session ends.
        session.simulateDrivingTrigger.simulateDriving.update { false }
        session.unregisterAlertReceiver()
        alertsJob?.cancel()
    }
}
