package com.gardatec.maps.domain.utility

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds whether the traffic layer is shown. Starts from the "key_traffic_enabled" map preference;
 * writers save the preference themselves before setting the state.
 */
class TrafficModeStore(prefs: SharedPreferences) {

    val trafficModeState = MutableStateFlow(prefs.getBoolean("key_traffic_enabled", false))

    val isTrafficEnabled: StateFlow<Boolean>
        get() = trafficModeState

    val trafficModeFlow: StateFlow<Boolean>
        get() = trafficModeState

    fun observe(): Flow<Boolean> = trafficModeState
}
