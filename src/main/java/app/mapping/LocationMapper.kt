/*
 * Builds a live-alert request from a radar alert and the device location. The alert's first
 * coordinate is used if it has one; otherwise the current location is used. Heading, speed and
 * platform come from the caller.
 */
package app.mapping

import alert.model.AlertCoordinate
import com.gardatec.alerts.data.model.RadarAlertModel
import android.location.Location
import app.request.LiveAlertRequest
import java.math.BigDecimal
import java.math.RoundingMode

fun RadarAlertModel.toLocationSample(
    location: Location?,
    aid: String,
    platformFlag: Boolean
): LiveAlertRequest {
    // Fall back to the given location when the alert has no coordinates
    val finalCoordinates = if (this.coordinates.isNotEmpty()) {
        this.coordinates[0]
    } else {
        // A null location produces 0.0, 0.0.
        AlertCoordinate(
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0
        )
    }

    // Coordinates are rounded half-up to 7 decimals, then narrowed to Float; for example,
    // 12.345678951 becomes 12.3456790. Heading and speed default to 0 when the location is null.
    return LiveAlertRequest(
        aid = aid,
        lat = BigDecimal(finalCoordinates.lat)
            .setScale(7, RoundingMode.HALF_UP)
            .toFloat(),
        lon = BigDecimal(finalCoordinates.lng)
            .setScale(7, RoundingMode.HALF_UP)
            .toFloat(),
        hdng = location?.bearing?.toInt() ?: 0,
        type = this.alertType.threatType,
        spd = location?.speed ?: 0f,
        pfrm = if (platformFlag) 1 else 0,
        freq = this.frequency,
        lck = this.isLockedOut,
        ss = this.signalStrength
    )
}
