/*
 * Loads one alert from the local alerts repository by threat id and publishes it through a
 * read-only state flow that starts as null. If the alert has no street name, one is filled in by
 * reverse geocoding its coordinates. Callers call getAlertByThreatId and observe alertInfo.
 */
package com.gardatec.dortavio.notifications.presentation.details

import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.alerts.data.model.AlertHistoryModel
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

class AlertHistoryDetailsViewModel @Inject constructor(
  private val alertsDbLocalRepository: AlertsDBLocalRepository,
  private val geocoder: Geocoder
) : ViewModel() {
  private val _alertInfo = MutableStateFlow<AlertHistoryModel?>(null)
  val alertInfo: StateFlow<AlertHistoryModel?> = _alertInfo.asStateFlow()

  /**
   * Runs on the IO dispatcher. A null result from the repository sets the state to null. Only a
   * null or empty street name triggers a geocoder lookup.
   */
  fun getAlertByThreatId(threatId: String) {
    viewModelScope.launch(Dispatchers.IO) {
      _alertInfo.getAndUpdate {
        alertsDbLocalRepository.getAlertByThreatId(threatId)?.let { alert ->
          if (alert.streetName.isNullOrEmpty()) {
            alert.copy(streetName = getAddress(alert.threatLat, alert.threatLng))
          } else alert
        }
      }
    }
  }

  /**
   * Returns an empty string when either coordinate is null, when the geocoder returns null or an
   * empty list, or when the lookup throws, because runCatching replaces any failure with the
   * default.
   */
  private suspend fun getAddress(lat: Double?, lng: Double?): String = withContext(Dispatchers.IO) {
    if (lat == null || lng == null) return@withContext ""
    runCatching {
      val coder: Geocoder = geocoder
      coder.getFromLocation(lat, lng, 1)?.first()?.thoroughfare ?: ""
    }.getOrDefault("")
  }

  /**
   * Uses the default locale, so month abbreviations follow the device language. The day is always
   * two digits and the year four.
   */
  fun getFormattedDate(date: LocalDateTime): String {
    val dateTimeFormatter = DateTimeFormatter
      .ofPattern(DATE_FORMAT, Locale.getDefault())
    return dateTimeFormatter.format(date.toJavaLocalDateTime()) ?: ""
  }

  companion object {
    private const val DATE_FORMAT = "MMM dd, yyyy"
    private const val TIME_FORMAT = "HH:mm a"

    const val ZOOM = 17f
    const val TILT = 45f
  }
}
