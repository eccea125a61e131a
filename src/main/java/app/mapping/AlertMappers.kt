/*
 * Converts server alert responses into app alert models. The LiveAlertResponse mapping copies
 * fields directly. The ScoutAlertResponse mapping builds a one-point coordinate list and then sets
 * the derived flags after construction.
 */
package app.mapping

import alert.model.AlertCoordinate
import alert.model.LiveAlert
import alert.model.ScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import traffic.alerts.LiveAlertResponse
import traffic.alerts.ScoutAlertResponse

/**
 * lck becomes true only when it equals 1, so a null or any other value maps to false; isValidVote
 * follows the same rule.
 */
fun LiveAlertResponse.toAppConfig() = LiveAlert(
    id = id,
    lat = lat,
    lon = lon,
    hdng = hdng,
    rrank = rrank,
    type = type,
    spd = spd,
    pfrm = pfrm,
    rep = rep,
    freq = freq,
    lck = lck?.equals(1) == true,
    ss = ss,
    thu = thu,
    tlvl = tlvl,
    cdt = cdt,
    isValidVote = isValidVote == 1
)

fun ScoutAlertResponse.toAlert(): ScoutAlert {
    // An unknown type id falls back to STATIONARY_POLICE instead of failing.
    val alert = ScoutAlert(
        id = this.id,
        coordinates = listOf(AlertCoordinate(lat = this.lat, lng = this.lon)),
        alertType = ScoutAlertType.values().find { it.alertId == this.type } ?: ScoutAlertType.STATIONARY_POLICE,
        dateCreated = this.cdt
    )
    // thu of null or 0 yields false; for example, 3 yields true.
    alert.verified = this.thu != null && this.thu > 0
    alert.level = this.tlvl
    alert.validVote = isValidVote == 1
    return alert
}
