/*
 * Speed-limit zone exposing its optional speed rounded in two units.
 */
package zones

import alert.model.AlertInfo
import alert.model.DefenderAlert
import kotlin.math.roundToInt

class SpeedLimitZone(
    start: DefenderAlert,
    end: DefenderAlert,
    allAlerts: List<AlertInfo>,
    private val speed: Double?
) : AlertZone(start, end, allAlerts) {
    /**
     * Converts kilometres to miles before rounding: 100.0 gives 62.137, so 62; null speed gives
     * null.
     */
    val speedImperial: Int? = speed?.let { (it * 0.621371192).roundToInt() }
    val speedMetric: Int? = speed?.let { it.roundToInt() }
}
