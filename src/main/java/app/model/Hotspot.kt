/*
 * Equality uses only ssid and signalStrength, while the mutable password and selected are
 * excluded.
 */
package app.model

data class Hotspot(val ssid: String, val signalStrength: Int) {
    var password: String = ""
    var selected = false
}
