/*
 * Pairs each wifi mode with a numeric value and its own single-bit mask.
 */
package dortavio.core.bt.model.wifi

enum class WifiMode(val value: Int, val mask: Int) {
    STATION_MODE(0, 0x01),
    ACCESS_POINT_MODE_5GHZ(1, 0x02),
    ACCESS_POINT_MODE_2_4GHZ(2, 0x04),
    OFF(3, 0x08);

    companion object {
        fun parseValue(value: Int): WifiMode? {
            // Only the low byte counts, so 0x102 resolves to ACCESS_POINT_MODE_2_4GHZ; an
            // unmatched value gives null.
            val id = value and 0xFF
            return WifiMode.values().firstOrNull { it.value == id }
        }
    }
}
