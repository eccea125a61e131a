/*
 * Starts two separate coroutines in the given scope for the same activity: one collects
 * notification events and one runs the device-state job. Both end when that scope is cancelled.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityCoroutineLauncher(private val activity: MainActivity) {

    fun launch(scope: CoroutineScope) {
        scope.launch { NotificationEventsCollector(activity).start() }
        scope.launch { DeviceStateCollectJob(activity).run() }
    }

}
