package app.settings4

import dortavio.core.bt.model.settings.RadarOption

/**
 * Looks up a radar option by the byte the device and stored profiles use for it.
 */
object RadarOptionCompanion {
    /** The option with this byte value, or null for a code no option has. */
    fun fromByte(value: Byte): RadarOption? = RadarOption.entries.firstOrNull { it.value == value }
}
