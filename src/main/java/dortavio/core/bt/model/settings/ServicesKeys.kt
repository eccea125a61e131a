/*
 * Gives each service key a fixed text label.
 */
package dortavio.core.bt.model.settings

enum class ServicesKeys(val value: String) {
    SERVICES("Services"),
    TBT("TBT"),
    LOCKED_VIDEOS("LOCKED VIDEOS"),
    ALERTS_360("360 Alerts"),
}
