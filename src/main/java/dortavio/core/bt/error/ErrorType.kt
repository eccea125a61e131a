/*
 * Maps Bluetooth error cases to string resource IDs and turns them into text through a Context the
 * caller supplies.
 */
package dortavio.core.bt.error

import android.content.Context
import dortavio.feature.bt.R

/**
 * The leading semicolon gives this enum no constants of its own, so it serves only as a namespace
 * for the nested enum.
 */
enum class ErrorType {;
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
        SOMETHING_WENT_WRONG(R.string.error_bluetooth_something_went_wrong);

        /**
         * An overload that takes a Context, not an override of Any.toString, so plain toString
         * still yields the constant name, such as SCAN_FAILED.
         */
        fun toString(context: Context): String = context.resources.getString(resources)
    }
}
