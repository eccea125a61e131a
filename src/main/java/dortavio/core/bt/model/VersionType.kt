/*
 * Classifies a version byte as a component type. Each entry owns a set of byte values, and some
 * entries also carry a processor type number.
 */
package dortavio.core.bt.model

enum class VersionType(val byteValues: Set<Int>, val processorType: Int? = null) {
    NOT_USED((0..63).toSet()),
    MAIN(setOf(64), 1),
    RECEIVER(setOf(65), 9),
    AUDIO(setOf(66), 2),
    GPS(setOf(67)),
    USB(setOf(68)),
    DISPLAY(setOf(69)),
    SHIFTER(setOf(70)),
    S7_ANTENNA(setOf(71)),
    M2_ANTENNA(setOf(72)),
    M3_ANTENNA(setOf(73)),
    M4_ANTENNA(setOf(74)),
    M5_ANTENNA(setOf(75)),
    M6_ANTENNA(setOf(76)),
    SMARTCORD_MAIN(setOf(77)),
    MASTER_VERSION(setOf(78), 6),
    RESERVED((79..127).toSet());

    companion object {
        /**
         * Returns the first entry whose set holds the value. The sets cover 0..127 without
         * overlap, so 128 or -1 gives null.
         */
        fun fromByteValue(value: Int): VersionType? = entries.firstOrNull { value in it.byteValues }
    }
}
