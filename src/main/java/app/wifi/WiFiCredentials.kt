/*
 * Pairs a network SSID with its password as a plain value holder.
 */
package app.wifi

data class WiFiCredentials(
    val ssid: String,
    val password: String,
)
