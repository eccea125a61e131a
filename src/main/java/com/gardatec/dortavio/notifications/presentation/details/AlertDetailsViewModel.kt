/*
 * Loads one stored alert by its threat id on a background coroutine and publishes it through a
 * read-only state flow that starts as null. If the stored alert has no street name, it fills one
 * in by reverse-geocoding the alert's coordinates. Callers observe alertInfo after calling
 * loadAlertById.
 */
package com.gardatec.dortavio.notifications.presentation.details

import com.gardatec.alerts.data.model.AlertHistoryModel
import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository

@HiltViewModel
class AlertDetailsViewModel @Inject constructor(
    private val alertsDbLocalRepository: AlertsDBLocalRepository,
    private val geocoder: Geocoder
) : ViewModel() {

    private val _alertInfo = MutableStateFlow<AlertHistoryModel?>(null)
    val alertInfo: StateFlow<AlertHistoryModel?> = _alertInfo.asStateFlow()

    fun loadAlertById(threatId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _alertInfo.update {
                // A null result from the repository is published as is, so alertInfo stays or
                // becomes null when no alert matches.
                var alert = alertsDbLocalRepository.getAlertByThreatId(threatId)
                alert?.let { info ->
                    // Resolve the street name only when the stored alert has none
                    if (info.streetName.isNullOrEmpty()) {
                        val streetName = withContext(Dispatchers.IO) {
                            // Any geocoder exception becomes an empty street name instead of a
                            // crash. A missing latitude or longitude leaves addresses null, which
                            // also ends as an empty string.
                            runCatching {
                                val addresses =
                                    info.threatLat?.let { latitude ->
                                        info.threatLng?.let { longitude ->
                                            geocoder.getFromLocation(latitude, longitude, 1)
                                        }
                                    }
                                // Only one result is requested, and only its thoroughfare is used.
                                // An empty list or a null thoroughfare gives "".
                                addresses?.firstOrNull()?.thoroughfare
                            }
                                .getOrNull()
                                .orEmpty()
                        }
                        // Only the published copy carries the resolved name; nothing here writes
                        // it back to the repository.
                        alert = info.copy(streetName = streetName)
                    }
                }
                alert
            }
        }
    }

    companion object {
        const val ZOOM = 17f
        const val TILT = 45.0f
        private const val DATE_FORMAT = "MMM dd, yyyy"
        private const val TIME_FORMAT = "HH:mm a"
    }
}
