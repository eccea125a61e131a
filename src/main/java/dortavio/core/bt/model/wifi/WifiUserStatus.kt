/*
 * Maps each user connection status to a numeric value, and looks a status up from the low byte of
 * an integer.
 */
package dortavio.core.bt.model.wifi

enum class WifiUserStatus(val value: Int) {
    NO_WIFI_CONNECTION(0),
    NO_SERVER_CONNECTION(1),
    UNAUTHORIZED(2),
    AUTHORIZED(3);

    companion object {
        fun parseValue(value: Int): WifiUserStatus? {
            val id = value and 0xFF
            // Low bytes 4 to 255 match no status and yield null.
            return WifiUserStatus.values().firstOrNull { it.value == id }
        }
    }
}
