/*
 * Turns the location holder's speed state into the dashboard view state, passing the speed limit
 * on only when it is marked available. The holder's current value, mapped the same way, seeds the
 * state flow.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.utility.LocationHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.data.DashboardViewState

@HiltViewModel
class MapLocationViewModel @Inject constructor(
    private val locationHolder: LocationHolder,
) : ViewModel() {

    /**
     * WhileSubscribed with no timeout stops the upstream mapping as soon as the last collector
     * leaves.
     */
    val viewState = locationHolder.speedViewState.map {
        // A limit of 50 with isSpeedLimitAvailable false becomes a null speedLimit.
        DashboardViewState(
            currentSpeed = it.currentSpeed,
            speedLimit = it.speedLimit.takeIf { _ -> it.isSpeedLimitAvailable },
            isUSACitizen = it.isUSACitizen
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = locationHolder.speedViewState.value.run {
            // Must match the mapping above so the initial value and later emissions agree.
            DashboardViewState(
                currentSpeed = currentSpeed,
                speedLimit = speedLimit.takeIf { _ -> isSpeedLimitAvailable },
                isUSACitizen = isUSACitizen
            )
        }
    )
}
