package app.settings2

import android.location.Location

class RadarAlert {
    var band: Byte = 0
        private set
    var frequency: Int = 0
        private set
    var signalStrength: Byte = 0
        private set
    var signalDirection: Int = 7
        private set
    var signalStrengthRear: Byte = 0
        private set
    var isLockedOut: Boolean = false
        private set
    private var laserType: Byte = 0
    private var location: Location? = null
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative bound. It stays until
     * updateLocation gets a non-null location.
     */
    private var latitude: Double = Double.MIN_VALUE
    private var longitude: Double = Double.MIN_VALUE

    /**
     * Parses 5 packets coming from device
     *
     * @param packet1 - encoded data
     * @param packet2 - encoded data
     * @param packet3 - encoded data
     * @param packet4 - encoded data
     * @param packet5 - encoded data
     */
    constructor(packet1: Byte, packet2: Byte, packet3: Byte, packet4: Byte, packet5: Byte) {
        // Bits 2-4 of packet3 (mask 28) give 0..7, so packet3 = 0x14 gives band 5, POP.
        band = ((packet3.toInt() and BAND_MASK.toInt()) shr 2).toByte()

        // Bit 6 of the third packet adds the high bit of the band code
        if (packet3.toInt() and MSB_MASK_AVAILABLE.toInt() == 64) {
            // ORing 8 moves the band to 8..15; bits 2-4 = 2 with bit 6 set gives 10, GATSO.
            band = (band.toInt() or BAND_MSB_MASK.toInt()).toByte()
        }

        // Locked out when bit 5 is clear. Ka and POP are never locked out.
        isLockedOut = packet3.toInt() and LOCKED_MASK.toInt() == 0
        if (band == KA_BAND || band == POP) {
            isLockedOut = false
        }

        // Bands 13-15 match no branch, so every field keeps its default.
        when (band) {
            KA_BAND, POP, K_BAND, KU_BAND, X_BAND, VG2, ROBOT, STRELKA, MULTA_CD, MULTA_CT, GATSO -> {
                // 7 + 7 + 2 bits make 0..65535. With packet1 = 0x10, packet2 = 0x01 and packet3
                // low bits = 1, the result is 16 + 128 + 16384 = 16528.
                frequency =
                    (packet1.toInt() and 0x7F) or ((packet2.toInt() and 0x7F) shl 7) or ((packet3.toInt() and HIGH_FREQUENCY_BYTE_MASK.toInt()) shl 14)
                // The low 5 bits give 0..31.
                signalStrength = (packet4.toInt() and SIGNAL_STRENGTH_MASK.toInt()).toByte()
                signalStrengthRear = (packet5.toInt() and SIGNAL_STRENGTH_MASK.toInt()).toByte()
                // Front bits 5-6 of packet4 fill bits 0-1 and rear bit 5 of packet5 fills bit 2,
                // giving 0..7. For example, 0x40 with rear set gives 4 + 2 = 6.
                signalDirection =
                    (((packet5.toInt() and SIGNAL_DIRECTION_REAR_MASK.toInt()) shr 5) shl 2) + ((packet4.toInt() and SIGNAL_DIRECTION_FRONT_MASK.toInt()) shr 5)
            }
            // SWS alerts carry no frequency or signal data
            SWS -> Unit
            // Laser alerts keep frequency 0, and the type is the low 3 bits of packet1.
            LASER -> laserType = (packet1.toInt() and LASER_TYPE_MASK.toInt()).toByte()
        }
    }

    /**
     * Simplified version of parser, without rear signal strength and direction
     *
     * @param packet1 - encoded data
     * @param packet2 - encoded data
     * @param packet3 - encoded data
     * @param packet4 - encoded data
     */
    constructor(packet1: Byte, packet2: Byte, packet3: Byte, packet4: Byte) {
        band = ((packet3.toInt() and BAND_MASK.toInt()) shr 2).toByte()

        // Bit 6 of the third packet adds the high bit of the band code
        if (packet3.toInt() and MSB_MASK_AVAILABLE.toInt() == 64) band = (band.toInt() or BAND_MSB_MASK.toInt()).toByte()

        isLockedOut = packet3.toInt() and LOCKED_MASK.toInt() == 0
        if (band == KA_BAND || band == POP) isLockedOut = false

        when (band) {
            KA_BAND, POP, K_BAND, KU_BAND, X_BAND, VG2, ROBOT, STRELKA, MULTA_CD, MULTA_CT, GATSO -> {
                frequency =
                    (packet1.toInt() and 0x7F) or ((packet2.toInt() and 0x7F) shl 7) or ((packet3.toInt() and HIGH_FREQUENCY_BYTE_MASK.toInt()) shl 14)
                signalStrength = (packet4.toInt() and SIGNAL_STRENGTH_MASK.toInt()).toByte()
            }
            // SWS alerts carry no frequency or signal data
            SWS -> Unit
            LASER -> laserType = (packet1.toInt() and LASER_TYPE_MASK.toInt()).toByte()
        }
    }

    /**
     * A null location keeps the earlier coordinates.
     */
    fun updateLocation(location: Location?) {
        if (location == null) return

        this.location = location

        latitude = location.latitude
        longitude = location.longitude
    }

    val latitudeValue: Double
        get() = latitude

    val longitudeValue: Double
        get() = longitude

    /**
     * After construction, nothing in this class sets the lockout back to true.
     */
    fun clearLockout() {
        isLockedOut = false
    }

    companion object {
        private val TAG: String = RadarAlert::class.java.simpleName

        const val BAND_MASK: Byte = 28
        const val BAND_MSB_MASK: Byte = 8
        const val MSB_MASK_AVAILABLE: Byte = 64

        const val LOCKED_MASK: Byte = 32


        const val X_BAND: Byte = 0
        const val KU_BAND: Byte = 1
        const val K_BAND: Byte = 2
        const val KA_BAND: Byte = 4
        const val POP: Byte = 5
        const val LASER: Byte = 6
        const val NO_ARROW_SUPPORTED: Byte = 7
        const val SWS: Byte = 3
        /**
         * STRELKA shares value 7 with NO_ARROW_SUPPORTED, so the two cannot be told apart.
         */
        const val STRELKA: Byte = NO_ARROW_SUPPORTED
        const val MULTA_CD: Byte = 8
        const val MULTA_CT: Byte = 9
        const val GATSO: Byte = 10
        const val VG2: Byte = 11
        const val ROBOT: Byte = 12

        const val HIGH_FREQUENCY_BYTE_MASK: Byte = 3

        /**
         * 96 selects bits 5-6 and 32 selects bit 5.
         */
        const val SIGNAL_DIRECTION_FRONT_MASK: Byte = 96
        const val SIGNAL_DIRECTION_REAR_MASK: Byte = 32

        const val SIGNAL_STRENGTH_MASK: Byte = 31

        const val LASER_TYPE_MASK: Byte = 7
    }
}
