/*
 * Holds a boolean traffic-mode flag, seeded from SharedPreferences and exposed as a mutable state
 * flow.
 */
package com.gardatec.maps.domain.utility

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class VehicleViewModel2(
  prefs: SharedPreferences
) {

  // начально читаем сохранённое значение
  private val _trafficModeState = MutableStateFlow(
    prefs.getBoolean("key_traffic_enabled", false)
  )
  /**
   * Exposes the backing flow itself rather than a read-only view, so callers can both read and set
   * it.
   */
  val trafficModeState: MutableStateFlow<Boolean> = _trafficModeState
}
