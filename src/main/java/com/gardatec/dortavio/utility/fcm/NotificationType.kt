/*
 * Links each push-message type string to the string resource used as its notification title;
 * matching is case-sensitive, and a null or unknown string matches nothing, so callers fall back
 * to the message's own title.
 */
package com.gardatec.dortavio.utility.fcm

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

enum class NotificationType(val value:String,@StringRes val title:Int) {
    PARKING_MODE("ParkingModeEvent",R.string.notification_title_parking),
    FNOL("FNOL_REPORT",R.string.fnol_incident_report_title),
    GEOFENCE("GeonfenceEvent",R.string.notification_title_geofence),
    MOTION_DETECTION("UnathorizedMovementDetected",R.string.notification_motion_detection);

    companion object {
        // First entry whose value matches, or null when none does
        fun fromValue(value: String?): NotificationType? = values().firstOrNull { it.value == value }
    }
}
