/*
 * Builds the byte frames that the app sends to a radar device, one function per command, each
 * returning a fresh array with no shared state. Most commands use a short frame: the marker 245, a
 * length byte that counts the command byte plus its payload, the RadarRequest code, then the
 * payload. Turn-by-turn commands use a longer frame instead: 170 and 85, a two-byte little-endian
 * length, the payload, two checksum bytes, and the two RadarRequest end markers. The unlock
 * messages and the checksums are produced by BtUtils helpers; the rest is assembled here byte by
 * byte.
 */
package dortavio.core.bt.utils

import java.nio.ByteBuffer
import java.util.UUID

import dortavio.core.bt.model.values.RadarRequest

/**
 * Each function's length byte is a hard-coded literal, so any change to a payload size must also
 * change that literal. For example, 1 means the command code only, and 3 means the code plus two
 * payload bytes.
 */
object RadarMessageCreator {

    /**
     * The caller supplies the raw payload, which is copied in after the three header bytes. The
     * length byte is fixed at 6, which matches the command byte plus a five-byte payload.
     */
    fun bandEnablesSet(byteArray: ByteArray): ByteArray {
        val radar = ByteArray(byteArray.size + 3)
        radar[0] = 245.toByte()
        radar[1] = 6
        radar[2] = RadarRequest.BAND_ENABLES_SET.value()
        System.arraycopy(byteArray, 0, radar, 3, byteArray.size)
        return radar
    }

    fun bandEnablesRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.BAND_ENABLES_REQUEST.value()
        )
    }

    fun bandEnablesSupported(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.BAND_ENABLES_SUPPORTED.value()
        )
    }

    fun modelInfoRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.MODEL_INFO_REQUEST.value()
        )
    }

    fun markerEnablesRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.MARKER_ENABLES_REQUEST.value()
        )
    }

    /**
     * Both bytes are sent as given, making this a five-byte frame with length 3.
     */
    fun markerEnablesSet(byte0: Byte, byte1: Byte): ByteArray {
        return byteArrayOf(
            245.toByte(), 3, RadarRequest.MARKER_ENABLES_SET.value(),
            byte0, byte1
        )
    }

    fun statusRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.STATUS_REQUEST.value()
        )
    }

    /**
     * The single zero after the command code is payload, which is why the length byte is 2 rather
     * than 1.
     */
    fun settingsRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(), 2,
            RadarRequest.SETTINGS_REQUEST.value(), 0
        )
    }

    fun settingChange(byte0: Byte, byte1: Byte): ByteArray {
        return byteArrayOf(
            245.toByte(), 3,
            RadarRequest.SETTING_CHANGE.value(), byte0, byte1
        )
    }

    fun lockRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.LOCK_REQUEST.value()
        )
    }

    fun unlockRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.UNLOCK_REQUEST.value()
        )
    }

    fun markerEnablesSupported(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.MARKER_ENABLES_SUPPORTED.value()
        )
    }

    fun gpsEquippedRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1,
            RadarRequest.GPS_EQUIPPED_REQUEST.value()
        )
    }

    fun displayClearLocation(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1, RadarRequest.DISPLAY_CLEAR_LOCATION.value()
        )
    }

    /**
     * Packs five fields into five bytes whose top bit is always clear. Byte 0 holds bits 0-6 of
     * type. Byte 1 holds type bit 7 at bit 0, plus distance bits 0-5. Byte 2 holds distance bits
     * 6-12. Byte 3 holds distance bits 13-15 and half-heading bits 0-3. Byte 4 holds half-heading
     * bits 4-7, database bit 0 at bit 4, and age bits 0-1 at bits 5-6.
     */
    fun displayLocation(type: Byte, distance: Int, age: Int, head: Int, database: Int): ByteArray {
        // Fields are packed into five 7-bit bytes
        val displayLocationDataHolder = ByteArray(5)
        // The heading is halved so it fits in 8 bits, e.g. 359 becomes 179. The mask then keeps
        // only its low 8 bits.
        val halfHead: Int = (head / 2) and 255
        displayLocationDataHolder[0] = (type.toInt() and 127).toByte()
        // Worked example with type 0x85 and distance 100: bit 7 of type gives 1, and (100 shl 1)
        // and 127 gives 72, so this byte is 73. Byte 0 is 5.
        displayLocationDataHolder[1] =
            ((((type.toInt() and 128) shr 7) or (distance shl 1)) and 127).toByte()
        displayLocationDataHolder[2] = ((distance shr 6) and 127).toByte()
        // Worked example with head 90: halfHead is 45, and (45 shl 3) and 127 is 104. The upper
        // half-heading bits, 45 shr 4 = 2, end up in byte 4.
        displayLocationDataHolder[3] = (((distance shr 13) or (halfHead shl 3)) and 127).toByte()
        displayLocationDataHolder[4] =
            ((((age and 3) shl 5) or (halfHead shr 4) or ((database and 1) shl 4)) and 127).toByte()
        return byteArrayOf(
            245.toByte(),
            6, RadarRequest.DISPLAY_LOCATION.value(),
            displayLocationDataHolder[0],
            displayLocationDataHolder[1],
            displayLocationDataHolder[2],
            displayLocationDataHolder[3],
            displayLocationDataHolder[4]
        )
    }

    fun versionRequest(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1, RadarRequest.VERSION_REQUEST.value()
        )
    }

    fun displayCapabilities(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1, RadarRequest.DISPLAY_CAPABILITIES.value()
        )
    }

    fun displayLength(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            1, RadarRequest.DISPLAY_LENGTH.value()
        )
    }

    fun modelNumberResponseAcknowledge(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            2, RadarRequest.MODEL_NUMBER_RESPONSE.value(),
            0
        )
    }

    /**
     * The payload is 1 to mute and 0 to unmute.
     */
    fun mute(mute: Boolean): ByteArray {
        return byteArrayOf(
            245.toByte(),
            2, RadarRequest.MUTE.value(),
            if (mute) 0x01 else 0x00
        )
    }

    /**
     * This shares a command code with updateApprovalDecline. Only the payload differs: 0 here and
     * 2 there.
     */
    fun updateApprovalAcknowledge(): ByteArray {
        return byteArrayOf(
            245.toByte(),
            2,
            RadarRequest.UPDATE_APPROVAL_RESPONSE.value(),
            0
        )

    }

    fun updateApprovalDecline(): ByteArray {
        return byteArrayOf(
            245.toByte(), 2,
            RadarRequest.UPDATE_APPROVAL_RESPONSE.value(),
            2
        )
    }

    /**
     * A random UUID supplies 128 fresh bits as two longs, so every call produces a different
     * request. Only the first 10 bytes returned by the helper are sent, which fills the length of
     * 11. A shorter result would throw an index exception.
     */
    fun bluetoothProtocolUnlockRequest(): ByteArray {
        val uuid = UUID.randomUUID()
        val lsb = uuid.leastSignificantBits
        val msb = uuid.mostSignificantBits

        val unlockBytes: ByteArray = BtUtils.jnibluetoothProtocolUnlockRequest(lsb, msb, true)
        return byteArrayOf(
            245.toByte(),
            11, RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_REQUEST.value(),
            unlockBytes[0], unlockBytes[1], unlockBytes[2], unlockBytes[3], unlockBytes[4],
            unlockBytes[5], unlockBytes[6], unlockBytes[7], unlockBytes[8], unlockBytes[9]
        )
    }

    fun bluetoothProtocolUnlockStatus(status: Byte): ByteArray {
        return byteArrayOf(
            245.toByte(),
            2, RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_STATUS.value(),
            status
        )
    }

    /**
     * The received message is handed to the BtUtils helper, and its first 10 bytes form the reply
     * payload, with the same length rules as the unlock request.
     */
    fun bluetoothProtocolUnlockResponse(msg: ByteArray): ByteArray {

        val unlockBytes: ByteArray = BtUtils.jnibluetoothProtocolUnlockResponse(
            msg,
            true
        )

        return byteArrayOf(
            245.toByte(),
            11,
            RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_RESPONSE.value(),
            unlockBytes[0], unlockBytes[1], unlockBytes[2], unlockBytes[3], unlockBytes[4],
            unlockBytes[5], unlockBytes[6], unlockBytes[7], unlockBytes[8], unlockBytes[9]
        )
    }

    /**
     * Only the first two bytes of speed are sent. An array shorter than two bytes throws.
     */
    fun sendSpeedLimitUpdate(speed: ByteArray): ByteArray {
        return byteArrayOf(
            245.toByte(),
            3, RadarRequest.SPEED_LIMIT_UPDATE.value(),
            speed[0],
            speed[1]
        )
    }

    fun sendCurrentSpeedData(speed: ByteArray): ByteArray {
        return byteArrayOf(
            245.toByte(),
            3, RadarRequest.ACTUAL_SPEED_UPDATE.value(),
            speed[0],
            speed[1]
        )
    }

    /**
     * The over-speed value is sent as a single payload byte, hence length 2.
     */
    fun sendOverSpeedLimitUpdate(overSpeed: Byte): ByteArray {
        return byteArrayOf(
            245.toByte(), 2
        , RadarRequest.OVERSPEED_LIMIT_DATA.value()
        , overSpeed)
    }

    fun radarEnableDisableSupported(): ByteArray {
        return byteArrayOf(
            245.toByte(), 1
        , RadarRequest.DISABLE_ENABLE_RADAR.value())
    }

    /**
     * The checksum is computed over the command byte alone and truncated to its low byte. After
     * the 170/85 marker comes the little-endian length 1,0, then the command and checksum. The
     * zero after the checksum stands in as its high byte, ahead of the two end markers.
     */
    fun turnByTurnCapabilitiesRequest(): ByteArray {
        var turnByTurnCheckSum: Int = BtUtils.checksum(
            byteArrayOf(
                RadarRequest.TURN_BY_TURN_CAPABILITIES_REQUEST.value()
            )
        )
        val checkSumByte: Byte = turnByTurnCheckSum.toByte()
        return byteArrayOf(
            170.toByte(),
            85,
            1,
            0,
            RadarRequest.TURN_BY_TURN_CAPABILITIES_REQUEST.value(),
            checkSumByte,
            0,
            RadarRequest.TURN_BY_TURN_END_DATA.value(),
            RadarRequest.TURN_BY_TURN_END_DATA_ONE.value()
        )
    }

    fun turnByTurnManeuverSupportRequest():ByteArray {
        var turnByTurnCheckSum: Int = BtUtils.checksum(
            byteArrayOf(
                RadarRequest.TURN_BY_TURN_SUPPORTED_MANEUVERS_REQUEST.value()
            )
        )
        val checkSumByte: Byte = turnByTurnCheckSum.toByte()
        return byteArrayOf(
            170.toByte(),
            85,
            1,
            0,
            RadarRequest.TURN_BY_TURN_SUPPORTED_MANEUVERS_REQUEST.value(),
            checkSumByte,
            0,
            RadarRequest.TURN_BY_TURN_END_DATA.value(),
            RadarRequest.TURN_BY_TURN_END_DATA_ONE.value()
        )
    }

    /**
     * Builds a variable-length frame: a 19-byte maneuver block, the zero-terminated instruction
     * text, and then a two-byte checksum and the end markers. A null distance throws a
     * NullPointerException at the !! below.
     */
    fun turnByTurnManeuverRequest(
        maneuverRequest: Byte, maneuverType: Byte, maneuverModifier1: Byte,
        maneuverModifier2: Byte,
        maneuverModifier3: Byte,
        distance: Int?,
        unit: Byte,
        etaH: Byte,
        etaM: Byte,
        etaS: Byte,
        lane1: Int,
        lane2: Int,
        text: ByteArray
    ): ByteArray {
        // Instruction text is zero-terminated
        val instruction = ByteArray(text.size + 1)
        // Every text byte is copied and the final slot is set to 0, so the instruction is one byte
        // longer than text.
        for (i in instruction.indices) {
            if (i < text.size) {
                instruction[i] = text[i]
            } else {
                instruction[i] = 0
            }
        }
        val maneuverLength = 19
        // ByteBuffer writes big-endian, so indices 3 and 2 give the low and high byte, i.e. a
        // 16-bit little-endian value. For example, distance 1000 (0x03E8) is sent as E8, 03, and
        // anything above 16 bits is dropped. The lanes are encoded the same way.
        val distanceBytes = ByteBuffer.allocate(4).putInt(distance!!).array()
        val laneScheme = ByteBuffer.allocate(4).putInt(lane1).array()
        val laneActive = ByteBuffer.allocate(4).putInt(lane2).array()
        // This is the checksummed payload. It must stay identical to the fields in sendHeader
        // after its first four bytes, or the checksum will not match what is sent.
        val maneuverStartBytes = byteArrayOf(
            maneuverRequest,
            maneuverType,
            0,
            maneuverModifier1,
            0,
            maneuverModifier2,
            0,
            maneuverModifier3,
            0,
            distanceBytes[3],
            distanceBytes[2],
            unit,
            etaH,
            etaM,
            etaS,
            laneScheme[3],
            laneScheme[2],
            laneActive[3],
            laneActive[2]
        )
        val basicHeader = BtUtils.copyArray(maneuverStartBytes, instruction)
        // This uses checksum1 rather than the checksum used by the single-command frames. It is
        // taken over the payload only, excluding the 170/85 marker and the length.
        val cs: Int =
            BtUtils.checksum1(basicHeader)
        val finalCS = ByteBuffer.allocate(4).putInt(cs).array()
        // The length counts the 19 maneuver bytes plus the instruction with its terminator. For
        // example, 10 text bytes give 30, sent as 30,0.
        val packetLength: Int = instruction.size + maneuverLength
        val len = ByteBuffer.allocate(4).putInt(packetLength).array()
        val sendHeader = byteArrayOf(
            170.toByte(),
            85,
            len[3],
            len[2],
            maneuverRequest,
            maneuverType,
            0,
            maneuverModifier1,
            0,
            maneuverModifier2,
            0,
            maneuverModifier3,
            0,
            distanceBytes[3],
            distanceBytes[2],
            unit,
            etaH,
            etaM,
            etaS,
            laneScheme[3],
            laneScheme[2],
            laneActive[3],
            laneActive[2]
        )
        val sendHeaderForTTBManeuver = BtUtils.copyArray(sendHeader, instruction)
        // The checksum goes low byte first, like the length, followed by the two end markers that
        // close every turn-by-turn frame.
        val footer = byteArrayOf(
            finalCS[3],
            finalCS[2],
            RadarRequest.TURN_BY_TURN_END_DATA.value(),
            RadarRequest.TURN_BY_TURN_END_DATA_ONE.value()
        )
        return BtUtils.copyArray(sendHeaderForTTBManeuver, footer)
    }

    /**
     * This frame has the same layout as turnByTurnCapabilitiesRequest; only the command code, and
     * therefore its checksum, differs.
     */
    fun setTurnByTurnCancelRequest(): ByteArray {
        val turnByTurnCheckSum: Int = BtUtils.checksum(
            byteArrayOf(
                RadarRequest.TURN_BY_TURN_CANCEL_REQUEST.value()
            )
        )
        val checkSumByte: Byte = turnByTurnCheckSum.toByte()
        return byteArrayOf(
            170.toByte(),
            85,
            1,
            0,
            RadarRequest.TURN_BY_TURN_CANCEL_REQUEST.value(),
            checkSumByte,
            0,
            RadarRequest.TURN_BY_TURN_END_DATA.value(),
            RadarRequest.TURN_BY_TURN_END_DATA_ONE.value()
        )
    }
}
