/*
 * Collects device mute changes; each emitted flag clears the view model's mute progress map and
 * copies the flag into the radar alert view state's isMuted.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.viewstate.RadarAlertViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DeviceMuteStateCollector<T>(private val model: AbstractMapBaseViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.muteProgressToBanTimeMap.clear()
        model._radarAlertViewState.update {
            it.copy(
                isMuted = value
            )
        }
    }
}
