/*
 * Lists the kinds of remote event a backend reports, each pairing the backend's mode name with
 * string resources for its title and description.
 */
package com.gardatec.dortavio.remote.model

import androidx.annotation.StringRes

import com.gardatec.dortavio.R

enum class RemoteEventType(
    val mode: String,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
) {
    /**
     * fromBackendMode compares mode strings by exact equality, so each string here must match the
     * backend's text character for character.
     */
    MOTION_DETECTION(
        "UnathorizedMovementDetected",
        R.string.notification_motion_detection,
        R.string.remote_event_motion_detection_description
    ),
    PARKING_MODE(
        "ParkingModeEvent",
        R.string.notification_title_parking,
        R.string.remote_event_parking_mode_description
    ),
    GEOFENCE_EVENT(
        "GeofenceEvent",
        R.string.notification_title_geofence_event,
        R.string.notification_title_geofence_event
    );

    companion object {
        /**
         * The type whose [mode] is the backend's mode name; a name no type carries throws.
         */
        fun fromBackendMode(mode: String): RemoteEventType = entries.first { it.mode == mode }
    }
}
