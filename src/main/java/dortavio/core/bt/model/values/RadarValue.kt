/*
 * Gathers single-byte codes for radar settings and for turn-by-turn framing as compile-time
 * constants, so they can be used in when branches and byte arrays without allocation.
 */
package dortavio.core.bt.model.values

object RadarValue {
    const val SENSITIVITY: Byte = 1
    const val ARROW_MODE: Byte = 27
    const val AUDIO_TONES: Byte = 8
    const val VOICE_ENUMERATION: Byte = 10
    const val SPEED_ALERT: Byte = 11
    const val AUTO_VOLUME: Byte = 12
    const val AUTO_POWER: Byte = 13
    const val UNITS: Byte = 14
    const val GPS_FILTER: Byte = 15
    const val AUTO_LEARN: Byte = 16
    const val ALERT_LAMP: Byte = 17
    const val ALERT_RING: Byte = 34
    const val BRIGHTNESS: Byte = 2
    const val DARK_MODE: Byte = 3
    const val PILOT: Byte = 4
    const val POWER_ON_SEQUENCE: Byte = 5
    const val METER_MODE: Byte = 6
    const val AUTO_MUTE: Byte = 7
    const val AUTO_UPDATE: Byte = 31
    const val WIFI_ENABLE: Byte = 30
    const val BLUETOOTH_ENABLE: Byte = 29
    const val OVER_SPEED_LIMIT_ALERT: Byte = 28
    const val USER_MODE: Byte = 26
    const val DISPLAY_COLOR: Byte = 22
    const val DISPLAY_SPEED: Byte = 23
    const val SPEAKER_VOLUME: Byte = 24
    const val HEADSET_VOLUME: Byte = 25
    /**
     * This has the same value as SENSITIVITY, and TURN_BY_TURN_PAYLOAD shares it too, so a byte
     * value cannot be mapped back to one unique name.
     */
    const val DISPLAY_MESSAGE_OVERRIDE_PILOT: Byte = 1
    /**
     * This has the same value as AUDIO_TONES, so the two can only be told apart by context.
     */
    const val DISPLAY_MESSAGE_OVERRIDE_PREFS: Byte = 8
    const val DISPLAY_ORIENTATION: Byte = 18
    const val OVERSPEED_ALERT: Byte = 20
    const val CRUISE_ALERT: Byte = 19
    const val LANGUAGE: Byte = 21
    const val FREQUENCY: Byte = 33
    const val DETAIL: Byte = 36
    const val INTERFACE_MODE: Byte = 35
    const val SCREEN_SAVER: Byte = 37
    const val VEHICLE_VOLTAGE_DISPLAY: Byte = 39
    const val SMART_POWER: Byte = 38
    const val ZR3_ALERT: Byte = 9
    const val SCANNING_BAR: Byte = 32
    const val LOW_VOLTAGE_ALERT: Byte = 40
    const val QIUET_DRIVE: Byte = 41
    const val K_NOTCH_FILTER: Byte = 42
    const val K_LOW_BAND_ENABLE: Byte = 43
    const val CAUTION_AREA: Byte = 44
    /**
     * The toByte call is needed because 0xf5 is above Byte's maximum of 127; the stored value
     * wraps to a negative signed byte, as do the two TURN_BY_TURN_START values.
     */
    const val DELIMITER: Byte = 0xf5.toByte()
    const val TURN_BY_TURN_START: Byte = 0xaa.toByte()
    const val TURN_BY_TURN_START_ONE: Byte = 0x55.toByte()
    const val TURN_BY_TURN_PAYLOAD: Byte = 1
    const val TURN_BY_TURN_ZERO: Byte = 0
}
