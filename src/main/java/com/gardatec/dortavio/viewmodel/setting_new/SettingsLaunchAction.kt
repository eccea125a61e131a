/*
 * Launches a CoroutineDeviceStateRefresh in the given scope and returns without waiting for it.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsLaunchAction(
    private val outer: DashCameraViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { CoroutineDeviceStateRefresh(outer)() }
    }
}
