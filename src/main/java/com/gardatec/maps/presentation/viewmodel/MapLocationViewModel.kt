package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.utility.LocationTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.data.DashboardViewState

@HiltViewModel
class MapLocationViewModel @Inject constructor(
    private val locationHolder: LocationTracker,
) : ViewModel() {

    /**
     * The speed limit becomes null whenever isSpeedLimitAvailable is false.
     */
    val viewState = locationHolder.speedViewState.map {
        DashboardViewState(
            speed = it.currentSpeed,
            speedLimit = it.speedLimit.takeIf { _ -> it.isSpeedLimitAvailable },
            shouldShowMph = it.isUSACitizen
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = locationHolder.speedViewState.value.run {
            DashboardViewState(
                speed = currentSpeed,
                speedLimit = speedLimit.takeIf { _ -> isSpeedLimitAvailable },
                shouldShowMph = isUSACitizen
            )
        }
    )
}
