package com.gardatec.dortavio.utility

/**
 * Wi-Fi connection modes of the device, each with its raw value.
 */
enum class DeviceConnectMode(
    val value: Int
) {
    /**
     * Declaration order does not follow the raw values (this entry is ordinal 0 but value 1).
     * Store or send value, never ordinal.
     */
    ACCESS_POINT_MODE_5GHZ(1),

    STATION_MODE(0),

    OFF(3),

    ACCESS_POINT_MODE_2_4GHZ(2);

    companion object {
        /**
        * Maps a raw value to its mode.
        *
        * @param flag value returned by integer representation of [DeviceConnectMode] enum
        * @return [DeviceConnectMode] enum matching [flag], or null when none matches
        */
        fun of(flag: Int?): DeviceConnectMode? = when (flag) {
            // These branches repeat the literals instead of reading value. Changing a constructor
            // value needs the matching branch changed too. A null flag returns null.
            1 -> ACCESS_POINT_MODE_5GHZ
            0 -> STATION_MODE
            3 -> OFF
            2 -> ACCESS_POINT_MODE_2_4GHZ
            else -> null
        }
    }
}
