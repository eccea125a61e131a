/*
 * Groups user-facing Bluetooth error cases, each tied to a string resource id, and turns one into
 * localized text through the Context it is given.
 */
package com.gardatec.dortavio.utility.errors

import android.content.Context
import com.gardatec.dortavio.R

/**
 * Has no constants of its own and only serves as a namespace for the nested Bluetooth enum.
 */
enum class ErrorType {
  ;

  enum class Bluetooth(val resources: Int) {
    DISABLED(R.string.error_bluetooth_disabled),
    NOT_CONNECTED(R.string.error_bluetooth_not_connected),
    SCAN_FAILED(R.string.error_scanning_ble_devices),
    CONNECTION_FAILED(R.string.error_bluetooth_connection_failed),
    SNAPSHOT_FAILED(R.string.error_bluetooth_snapshot_failed),
    WIFI_MODE_SWITCHING_FAILED(R.string.error_bluetooth_wifi_mode_switching_failed),
    UNREADABLE(R.string.error_bluetooth_unreadable),
    FAILED_TO_READ_NOTIFIED_WIFI_MODE(R.string.error_bluetooth_failed_to_read_notified_wifi_mode),
    FAILED_TO_READ_WIFI_MODE(R.string.error_bluetooth_failed_to_read_wifi_mode),
    SOMETHING_WENT_WRONG(R.string.error_bluetooth_something_went_wrong),
    /**
     * Uses the same string resource as SOMETHING_WENT_WRONG, so users see identical text for both
     * cases.
     */
    FAILED_WRITE_RANDOM_PASSWORD(R.string.error_bluetooth_something_went_wrong),
  ;

    fun toString(context: Context): String {
      return context.resources.getString(resources)
    }
  }
}
