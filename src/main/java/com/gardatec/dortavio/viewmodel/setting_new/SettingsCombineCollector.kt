/*
 * Pairs the vehicle list with the Bluetooth view state and passes each pair to a
 * DeviceListCollector for the given scope.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class SettingsCombineCollector(
    private val outer: SettingViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is emitted until both flows have a value; after that, a change in either one
        // emits again.
        combine(outer.vehicleListHandler.vehiclesListFlow, outer.btManager.viewState) { a, b -> a to b }
            .collect(DeviceListCollector(outer, scope))
    }
}
