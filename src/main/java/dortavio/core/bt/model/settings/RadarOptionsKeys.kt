/*
 * Holds the fixed text key of each of the four radar option settings.
 */
package dortavio.core.bt.model.settings

enum class RadarOptionsKeys(val value: String) {
    REALTIME_DRIVE_ALERTS("Real-Time Drive Alerts"),
    ANNOUNCE("iRadar Announce"),
    DISPLAY("iRadar Display"),
    SPEED_LIMIT("Speed Limit")
}
