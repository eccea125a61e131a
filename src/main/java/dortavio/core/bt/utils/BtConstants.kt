package dortavio.core.bt.utils

/**
 * BtConstants is an object that contains default and constant values utilized
 * by the Bluetooth module.
 */
object BtConstants {
    const val DETECTOR_INDEX_OFFSET = 1000

    const val SNAPSHOT_FAVORITE_TIMEOUT_SECONDS = 11
    const val DEFAULT_PROTOCOL_SEPARATOR = "00"
    const val DEFAULT_WIFI_SSID = "NotConfigured"
    const val DEFAULT_WIFI_PASSWORD = "********"

    const val WIFI_PASSWORD_LENGTH = 10

    val HEX_ARRAY = "0123456789ABCDEF".toCharArray()

    /** Matches every character that is not allowed. */
    val ACCEPTABLE_CHARS = Regex("[^A-Za-z0-9-. ]")
    val CHAR_POOL = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    val SC_SN_PREFIX = arrayOf("A5", "A6", "A7", "A8", "B3")
    val IGNORED_SSID = listOf(
        DEFAULT_WIFI_SSID,
        "NotSet",
        "aaa5G",
        "default_hotssid"
    )
}
