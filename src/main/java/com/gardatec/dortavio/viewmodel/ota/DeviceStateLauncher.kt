/*
 * Launches a DeviceStateRefresher refresh as a child coroutine of the given scope, without waiting
 * for it.
 */
package com.gardatec.dortavio.viewmodel.ota

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeviceStateLauncher(private val viewModel: OtaViewModel) {

    fun run(scope: CoroutineScope) {
        scope.launch { DeviceStateRefresher(viewModel).refresh() }
    }
}
