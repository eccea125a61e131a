/*
 * Lists the one-byte codes used in radar detector messages, including command codes, turn-by-turn
 * maneuver types, maneuver modifiers and distance units, and exposes each code as a Byte through
 * value().
 */
package dortavio.core.bt.model.values

/**
 * Codes are not unique. The runs starting at MANEUVER_MODIFIER_3, NONE_MODIFIER, FERRY and NONE
 * restart from 0, and TURN_BY_TURN_CAPABILITIES_REQUEST through TURN_BY_TURN_CANCEL_REQUEST reuse
 * 1 to 4, so a byte alone does not identify an entry.
 */
enum class RadarRequest(private val request: Int) {
    LOCK_REQUEST(0x80),
    UNLOCK_REQUEST(0x81),
    SETTINGS_INFORMATION(0x82),
    SETTING_CHANGE(0x83),
    SETTINGS_REQUEST(0x84),
    BAND_ENABLES_SET(0x85),
    BAND_ENABLES_REQUEST(0x86),
    VERSION_REQUEST(0x89),
    BAND_ENABLES_SUPPORTED(0x8c),
    MODEL_INFO_REQUEST(0x91),
    MARKER_ENABLES_REQUEST(0x92),
    MARKER_ENABLES_SET(0x93),
    STATUS_REQUEST(0x94),
    MARKER_ENABLES_SUPPORTED(0x95),
    GPS_EQUIPPED_REQUEST(0x97),
    DISPLAY_LENGTH(0x99),
    DISPLAY_CAPABILITIES(0xAC),
    MODEL_NUMBER_RESPONSE(0x9D),
    DISPLAY_LOCATION(0xAD),
    MUTE(0x9E),
    DISPLAY_CLEAR_LOCATION(0xAE),
    UPDATE_APPROVAL_RESPONSE(0xA1),
    BLUETOOTH_PROTOCOL_UNLOCK_REQUEST(0xA3),
    BLUETOOTH_PROTOCOL_UNLOCK_RESPONSE(0xA4),
    BLUETOOTH_PROTOCOL_UNLOCK_STATUS(0xA5),
    SPEED_LIMIT_UPDATE(0xA9),
    ACTUAL_SPEED_UPDATE(0xAA),
    OVERSPEED_LIMIT_DATA(0xAB),
    TURN_BY_TURN_CAPABILITIES_REQUEST(0x01),
    TURN_BY_TURN_SUPPORTED_MANEUVERS_REQUEST(0x02),
    TURN_BY_TURN_MANEUVERS_REQUEST(0x03),
    TURN_BY_TURN_CANCEL_REQUEST(0x04),
    TURN_BY_TURN_END_DATA(0xBB),
    TURN_BY_TURN_END_DATA_ONE(0x66),
    DISABLE_ENABLE_RADAR(0xAF),
    RADAR_OPTIONS_SET(0xD0),
    RADAR_OPTIONS_REQUEST(0xD1),
    RADAR_OPTIONS_INFORMATION(0xD3),
    MANEUVER_MODIFIER_3(0),
    TURN(1),
    NEW_NAME(2),
    DEPART(3),
    ARRIVE(4),
    MERGE(5),
    ON_RAMP(6),
    OFF_RAMP(7),
    FORK(8),
    END_OF_ROAD(9),
    CONTINUE(10),
    ROUNDABOUT(11),
    ROTARY(12),
    ROUNDABOUT_TURN(13),
    NOTIFICATION(14),
    EXIT_ROUNDABOUT(15),
    EXIT_ROTARY(16),
    NONE_MODIFIER(0),
    UTURN(1),
    SHARP_RIGHT(2),
    RIGHT(3),
    SLIGHT_RIGHT(4),
    STRAIGHT(5),
    SLIGHT_LEFT(6),
    LEFT(7),
    SHARP_LEFT(8),
    FERRY(0),
    NONE(0),
    METERS(1),
    KILOMETERS(2),
    FEET(3),
    MILES(4);

    /**
     * toByte keeps the low 8 bits, so codes from 0x80 upward come out negative. For example,
     * LOCK_REQUEST 0x80 gives -128 and RADAR_OPTIONS_INFORMATION 0xD3 (211) gives -45, while the
     * bit pattern stays unchanged.
     */
    fun value() = request.toByte()
}
