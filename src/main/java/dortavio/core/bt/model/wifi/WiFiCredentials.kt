/*
 * Pairs a network SSID with its password as one immutable value.
 */
package dortavio.core.bt.model.wifi

data class WiFiCredentials(
    val ssid: String,
    val password: String
)
