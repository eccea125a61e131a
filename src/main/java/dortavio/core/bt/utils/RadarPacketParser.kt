package dortavio.core.bt.utils

import app.settings2.DetectorStatus
import app.settings2.DeviceInfo2
import app.settings2.ParsedResponse
import app.settings2.RadarAlert
import dortavio.core.bt.model.settings.RadarSettingsManager
import app.settings4.UpdatePacket
import dortavio.core.bt.model.FirmwareVersion
import dortavio.core.bt.model.VersionType
import dortavio.core.bt.model.settings.ProtocolDeviceType
import dortavio.core.bt.model.settings.RadarSetting

/**
 * Turns framed packets from the radar into ParsedResponse values. Each reply code is matched as a
 * signed byte, so -128 is 0x80, -126 is 0x82 and -16 is 0xF0. The payload type depends on the
 * code: "OK", a single Byte, an Int, a list, an UpdatePacket, a DeviceInfo2 or the raw packet
 * itself.
 */
object RadarPacketParser {

    /**
     * One shared failure value with code -1. It is returned for a missing header and for every
     * failed size check.
     */
    private val INVALID_RESPONSE = ParsedResponse((-1).toByte(), "INVALID_RESPONSE_ERROR")

    /**
     * This does nothing, but callers still build their arguments, including hex dumps of whole
     * packets.
     */
    fun log(message:String){
        // Logging is disabled.
    }

    /**
     * A frame is a -11 (0xF5) header, then a length byte counting everything after itself, then
     * the reply code. The 3-byte minimum makes raw[2] safe to read in parsePacket. A missing
     * header or a shorter array gives INVALID_RESPONSE.
     */
    fun parseMessage(rsm: RadarSettingsManager, message: ByteArray): ParsedResponse? {
        log("parseMessage:"+message.contentToString())
        if (message.size >= 3 && message[0].toInt() == -11) {
            val l = message[1].toInt()
            // Expected total size. A length byte of 2 gives a 4-byte frame: header, length, code
            // and one data byte.
            val gs = l + 2
            if (gs == message.size) {
                return parsePacket(rsm, message)
            } else if (gs > message.size) {
                // Exceptions are caught only for a frame shorter than its length byte. Such a
                // frame then falls through to INVALID_RESPONSE. Exceptions from complete or longer
                // frames reach the caller.
                try {
                    return parsePacket(rsm, message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Bytes beyond the declared length stay in the array, so the exact-size checks in
                // parsePacket reject such a frame.
                return parsePacket(rsm, message)
            }
        }
        return INVALID_RESPONSE
    }

    // raw[2] holds the response type
    @OptIn(ExperimentalStdlibApi::class)
    fun parsePacket(rsm: RadarSettingsManager, raw: ByteArray): ParsedResponse? {
        // The size checks below compare raw.size, which counts the whole frame including the three
        // leading bytes, not the length byte.
        val command = raw[2].toInt()
        if (command != -126){
            log("parsePacket parsePacket $raw")
        }
        if (command == -128) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-128).toByte(), "OK")
        } else if (command == -127) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-127).toByte(), raw[3])
        } else if (command == -126) {
            log("RadarResponse.ALERT_RESPONSE")
            log("parsePacketAlert : ${ByteUtils.toHexLiteral(raw)}")
            val ts = System.currentTimeMillis()
            // A length byte of 1 covers only the reply code, so no alerts are read and the payload
            // is null.
            var len = raw[1].toInt()
            var r: ArrayList<RadarAlert>? = null
            if (len != 1) {
                // each alert takes four bytes starting at raw[3]
                len = (len - 1) / 4
                var i = 0
                while (i < len * 4) {
                    // Stops before reading past the array when the frame holds fewer bytes than
                    // the length byte claims.
                    if (3 + i + 3 >= raw.size) {
                        break
                    }
                    val alert = RadarAlert(
                        raw[3 + i],
                        raw[3 + i + 1],
                        raw[3 + i + 2],
                        raw[3 + i + 3]
                    )
                    // Band 3 records are skipped. The list is created at the first record of any
                    // other band, even if that record is not kept. So the payload can be an empty
                    // list rather than null.
                    if (alert.Band != 3) {
                        if (r == null) {
                            r = ArrayList()
                        }
                        // Only the first record with a positive frequency or band 6 is kept, and
                        // the loop then stops. The list therefore holds at most one alert.
                        if (alert.Frequency > 0 || alert.Band == 6) {
                            r.add(alert)
                            break
                        }
                    }
                    i += 4
                }
            }
            return ParsedResponse((-126).toByte(), r)
        } else if (command == -87) {
            log("RadarResponse.ALERT_RESPONSE")
            log("parsePacketAlertFrontRear parsePacketAlertFrontRear : ${ByteUtils.toHexLiteral(raw)}")
            val ts = System.currentTimeMillis()
            var len = raw[1].toInt()
            var r: ArrayList<RadarAlert>? = null
            if (len != 1) {
                // each alert takes five bytes starting at raw[3]
                len = (len - 1) / 5
                var i = 0
                while (i < len * 5) {
                    if (3 + i + 4 >= raw.size) {
                        break
                    }
                    val alert = RadarAlert(
                        raw[3 + i],
                        raw[3 + i + 1],
                        raw[3 + i + 2],
                        raw[3 + i + 3],
                        raw[3 + i + 4]
                    )
                    if (alert.Band != 3) {
                        if (r == null) {
                            r = ArrayList()
                        }
                        if (alert.Frequency > 0 || alert.Band == 6) {
                            r.add(alert)
                            break
                        }
                    }
                    i += 5
                }
            }
            return ParsedResponse((-87).toByte(), r)
        } else if (command == -86) {
            log("RadarResponse.ALERT_RESPONSE")
            return ParsedResponse((-86).toByte(), "OK")
        } else if (command == -124) {
            // A status byte of 1 counts as failure; any other value is accepted.
            if (raw.size != 4 || raw[3].toInt() == 1) {
                return INVALID_RESPONSE
            }
            return ParsedResponse(
                (-124).toByte(),
                "OK"
            )
        } else if (command == -122) {
            log("unlock response ${ByteUtils.toHexLiteral(raw)}")
            if (raw.size != 4 || raw[3].toInt() == 1) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-122).toByte(), "OK")
        } else if (command == -85) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            // The settings manager is updated before the reply is returned.
            rsm.readFrom(raw)
            return ParsedResponse((-85).toByte(), raw[3])
        } else if (command == -88) {
            log("DISPLAY_CAPABILITIES_RESPONSE:${ByteUtils.toHexLiteral(raw)}")
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-88).toByte(), raw[3])
        } else if (command == -110) {
            if (raw.size < 4) {
                return INVALID_RESPONSE
            }
            val versions = mutableListOf<FirmwareVersion>()
            // The data is a run of entries, each a type byte followed by digits and dots. For
            // example [flag, '1', '.', '2', flag2, '3'] gives "1.2" and "3".
            val data = ByteUtils.dropPrefix(raw, 3)
            if (data.isNullOrEmpty()){
                return ParsedResponse((-110).toByte(), versions)
            }

            val allVersionTypeBytes = VersionType.values()
                .flatMap { it.byteValues }
                .toSet()

            val allVersionTypeBytesSet = allVersionTypeBytes
                .map { it.toByte() }
                .toSet()

            var i = 0
            while (i < data.size) {
                // Masked to 0..255, so a byte of -1 is looked up as 255.
                val versionFlag = data[i].toInt() and 0xFF
                // An unknown type byte throws out of parsePacket, and any versions already read
                // are lost.
                val versionType = VersionType.fromByteValue(versionFlag)
                    ?: throw IllegalArgumentException("Unknown VersionType for byte: ${data[i]}")
                i++

                val versionString = buildString {
                    while (i < data.size) {
                        val c = data[i].toInt().toChar()
                        if (c.isDigit() || c == '.') {
                            append(c)
                            i++
                        } else {
                            break
                        }
                    }
                }

                // A type byte with no digits after it adds nothing. i has already moved past that
                // byte, so the loop still advances.
                if (versionString.isNotEmpty()) {
                    versions.add(FirmwareVersion(versionString, versionType, versionFlag.toByte()))
                }
            }

            return ParsedResponse((-110).toByte(), versions)
        } else if (command == -112) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            } else {
                return ParsedResponse(
                    (-112).toByte(),
                    raw[3]
                )
            }
        } else if (command == -123) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            } else {
                // Unlike most one-byte replies, this one carries an Int sign-extended from the
                // byte, in -128..127.
                return ParsedResponse(
                    (-123).toByte(),
                    raw[3].toInt()
                )
            }
        } else if (command == -118) {
            log("SETTINGS_RESPONSE: ${raw.toHexString()}")
            if (raw.size < 5) {
                return INVALID_RESPONSE
            }
            // The whole frame is handed to the manager and also returned.
            rsm.updateSettings(raw)
            return ParsedResponse((-118).toByte(), raw)
        } else if (command == -117) {
            if (raw.size < 5) {
                return INVALID_RESPONSE
            }
            val type = raw[3]
            log("SETTINGS_INFORMATION_RESPONSE: ${raw.toHexString()}")
            // raw[3] selects the setting. A type with no handler changes nothing and gives
            // INVALID_RESPONSE.
            val function = radarSettingHandlers[type]
            if (function != null){
                function(rsm, raw)
                return ParsedResponse((-117).toByte(), raw)
            }
            return INVALID_RESPONSE

        } else if (command == -84) {
            log("RADAR_OPTIONS_RESPONSE")
            if (raw.size < 5) {
                return INVALID_RESPONSE
            }

            // Here the manager turns the options into updates and the reply carries them. The -82
            // branch below applies options straight to the manager instead.
            val updates = rsm.parseRadarOptions(raw)
            val p = UpdatePacket(raw, updates)
            return ParsedResponse((-84).toByte(), p)
        } else if (command == -82) {
            log("RADAR_OPTIONS_RESPONSE")
            if (raw.size < 5) {
                return INVALID_RESPONSE
            }
            rsm.updateRadarOptions(raw)
            return ParsedResponse((-82).toByte(), raw)
        } else if (command == -116) {
            // Either 8 or 9 bytes is accepted.
            if (raw.size == 8 || raw.size == 9) {
            } else {
                return INVALID_RESPONSE
            }

            rsm.updateGpsLocationStatus(raw)

            return ParsedResponse((-116).toByte(), raw)
        } else if (command == -113) {
            if (raw.size == 8 || raw.size == 9) {
            } else {
                return INVALID_RESPONSE
            }

            rsm.updateVolume(raw)

            return ParsedResponse((-113).toByte(), raw)
        } else if (command == -105) {
            if (raw.size == 5) {
            } else {
                return INVALID_RESPONSE
            }

            rsm.updateMute(raw)

            return ParsedResponse((-105).toByte(), raw)
        } else if (command == -101) {
            if (raw.size == 5) {
            } else {
                return INVALID_RESPONSE
            }

            rsm.updateRadarDetection(raw)

            return ParsedResponse((-101).toByte(), raw)
        } else if (command == -100) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-100).toByte(), "OK")
        } else if (command == -108) {
            if (raw.size != 5) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-108).toByte(), "OK")
        } else if (command == -107) {
            if (raw.size < 4) {
                return INVALID_RESPONSE
            }
            val deviceType = raw[3]
            // Everything after the device-type byte is decoded as UTF-8. The !! throws if
            // dropPrefix returns null.
            val body = ByteUtils.dropPrefix(raw, 4)!!
            val dateStr = body.toString(Charsets.UTF_8)

            // Codes outside 0..3 map to UNKNOWN; the raw byte is still kept in DeviceInfo2.
            val deviceTypeEnum = when (deviceType.toInt()) {
                0x00 -> ProtocolDeviceType.ESCORT
                0x01 -> ProtocolDeviceType.BELTRONICS
                0x02 -> ProtocolDeviceType.CINCINATI_MICROWAVES
                0x03 -> ProtocolDeviceType.COBRA
                else -> ProtocolDeviceType.UNKNOWN
            }

            val i = DeviceInfo2(deviceType, deviceTypeEnum.deviceName, dateStr)
            return ParsedResponse((-107).toByte(), i)
        } else if (command == -103) {
            if (raw.size < 4) {
                return INVALID_RESPONSE
            }
            // Bytes after raw[3] are ignored.
            val status = raw[3]
            val i = DetectorStatus(status)
            return ParsedResponse((-103).toByte(), i)
        } else if (command == -99) {
            // There is no size check: any frame with this code is accepted.
            return ParsedResponse((-99).toByte(), "OK")
        } else if (command == -96) {
            if (raw.size != 6) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-96).toByte(), null)
        } else if (command == -90) {
            if (raw.size != 4) {
                // This is a new object with the same code and text as INVALID_RESPONSE. A
                // reference comparison against INVALID_RESPONSE does not match it.
                return ParsedResponse((-1).toByte(), "INVALID_RESPONSE_ERROR")
            } else {
                return ParsedResponse((-90).toByte(), raw[3])
            }
        } else if (command == -89) {
            return ParsedResponse((-89).toByte(), "OK")
        } else if (command == -95) {
            if (raw.size != 13) {
                return INVALID_RESPONSE
            }
            log("UNLOCK Unlock Request received:")
            return ParsedResponse((-95).toByte(), "OK")
        } else if (command == -93) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            log("UNLOCK Unlock Status received:")
            return ParsedResponse((-93).toByte(), raw[3])
        } else if (command == -94) {
            if (raw.size != 13) {
                return INVALID_RESPONSE
            }
            // The whole 13-byte frame, header included, is passed to the key check.
            val status = ByteUtils.matchesSavedUnlockKey(raw)
            return ParsedResponse((-94).toByte(), status)
        } else if (command == -92) {
            if (raw.size != 5) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-92).toByte(), "OK")
        } else if (command == -91) {
            if (raw.size != 11) {
                return INVALID_RESPONSE
            }
            // The eight bytes after the reply code (11 minus 3) become the string.
            val data = ByteUtils.dropPrefix(raw, 3)!!
            val dateStr = data.toString(Charsets.UTF_8)
            return ParsedResponse((-91).toByte(), dateStr)
        } else if (command == -16) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-16).toByte(), raw)
        } else {
            // Shares code -1 with INVALID_RESPONSE. Only the text tells an unknown reply code
            // apart from a malformed frame.
            return ParsedResponse((-1).toByte(), "NOT_IMPLEMENTED_RESPONSE_ERROR")
        }
    }

    /**
     * Wraps a boolean-setting read in a one-element array so it has the same type as
     * SettingValuesLambda.
     */
    private fun UnaryLambda(index: Int): (RadarSettingsManager) -> Array<String> {
        val newFunction: (RadarSettingsManager) -> Array<String> = { rsm ->
            arrayOf(rsm.getBooleanSetting(index))
        }
        return newFunction
    }

    /**
     * Only raw[4] == 0x01 counts as true; every other value is false. The -117 branch guarantees
     * at least five bytes.
     */
    private fun BinaryLambda(index: Int): (RadarSettingsManager, ByteArray) -> Unit {
        val newFunction: (RadarSettingsManager, ByteArray) -> Unit = { rsm, raw ->
            val boolValue = raw[4].toInt() == 0x01
            rsm.updateBooleanSetting(index, boolValue)
        }
        return newFunction
    }

    /**
     * Passes the whole frame; the manager picks out the value bytes.
     */
    private fun SettingHandlerLambda(index: Int): (RadarSettingsManager, ByteArray) -> Unit {
        val newFunction: (RadarSettingsManager, ByteArray) -> Unit = { rsm: RadarSettingsManager, raw ->
            rsm.updateByteSetting(index, raw)
        }
        return newFunction
    }

    private fun SettingValuesLambda(index: Int): (RadarSettingsManager) -> Array<String> {
        val newFunction: (RadarSettingsManager) -> Array<String> = { rsm ->
            rsm.getSettingValues(index)
        }
        return newFunction
    }

    /**
     * Keyed by the byte at raw[3] of a -117 reply. An index has meaning only together with its
     * lambda kind: 6, 7, 8 and 9 each appear for both boolean and byte setters. If two types
     * shared a reqvalue, mapOf would keep only the later entry.
     */
    private val radarSettingHandlers = mapOf(
        RadarSetting.Type.SENSITIVITY.reqvalue to SettingHandlerLambda(6),
        RadarSetting.Type.BRIGHTNESS.reqvalue to SettingHandlerLambda(8),
        RadarSetting.Type.PILOT.reqvalue to SettingHandlerLambda(20),
        RadarSetting.Type.METER_MODE.reqvalue to BinaryLambda(2),
        RadarSetting.Type.ARROW_MODE.reqvalue to BinaryLambda(5),
        RadarSetting.Type.AUTO_MUTE.reqvalue to BinaryLambda(7),
        RadarSetting.Type.LANGUAGE.reqvalue to BinaryLambda(9),
        RadarSetting.Type.COLOR.reqvalue to BinaryLambda(11),
        RadarSetting.Type.USER_MODE.reqvalue to BinaryLambda(13),
        RadarSetting.Type.AUTO_POWER.reqvalue to BinaryLambda(14),
        RadarSetting.Type.VEHICLE_SPEED.reqvalue to SettingHandlerLambda(17),
        RadarSetting.Type.SPEAKER_VOLUME.reqvalue to SettingHandlerLambda(28),
        RadarSetting.Type.HEADSET_VOLUME.reqvalue to BinaryLambda(4),
        RadarSetting.Type.AUDIO_TONES.reqvalue to BinaryLambda(6),
        RadarSetting.Type.UNITS.reqvalue to BinaryLambda(8),
        RadarSetting.Type.CRUISE_ALERT.reqvalue to BinaryLambda(10),
        RadarSetting.Type.OVER_SPEED_ALERT.reqvalue to BinaryLambda(12),
        RadarSetting.Type.ZR3_MODE.reqvalue to BinaryLambda(15),
        RadarSetting.Type.OVER_SPEED_LIMIT_ALERT.reqvalue to BinaryLambda(16),
        RadarSetting.Type.VOICE.reqvalue to SettingHandlerLambda(7),
        RadarSetting.Type.AUTO_VOLUME.reqvalue to SettingHandlerLambda(9),
        RadarSetting.Type.DARK_MODE.reqvalue to SettingHandlerLambda(10),
        RadarSetting.Type.BLUETOOTH_ENABLE.reqvalue to SettingHandlerLambda(11),
        RadarSetting.Type.WIFI_ENABLE.reqvalue to SettingHandlerLambda(12),
        RadarSetting.Type.AUTO_UPDATE.reqvalue to SettingHandlerLambda(13),
        RadarSetting.Type.SCANNING_BAR.reqvalue to SettingHandlerLambda(14),
        RadarSetting.Type.FREQUENCY.reqvalue to SettingHandlerLambda(15),
        RadarSetting.Type.ALERT_RING.reqvalue to SettingHandlerLambda(16),
        RadarSetting.Type.INTERFACE_MODE.reqvalue to SettingHandlerLambda(18),
        RadarSetting.Type.DETAIL_MODE.reqvalue to SettingHandlerLambda(19),
        RadarSetting.Type.SCREEN_SAVER.reqvalue to SettingHandlerLambda(21),
        RadarSetting.Type.SMART_POWER.reqvalue to SettingHandlerLambda(22),
        RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY.reqvalue to SettingHandlerLambda(23),
        RadarSetting.Type.LOW_VOLTAGE_ALERT.reqvalue to SettingHandlerLambda(24),
        RadarSetting.Type.QIUET_DRIVE.reqvalue to SettingHandlerLambda(25),
        RadarSetting.Type.K_NOTCH_FILTER.reqvalue to SettingHandlerLambda(26),
        RadarSetting.Type.K_LOW_BAND_ENABLE.reqvalue to SettingHandlerLambda(27),
        RadarSetting.Type.CAUTION_AREA.reqvalue to SettingHandlerLambda(29),
        RadarSetting.Type.POWER_ON_SEQUENCE.reqvalue to BinaryLambda(0),
        RadarSetting.Type.GPS_FILTER.reqvalue to BinaryLambda(1),
        RadarSetting.Type.AUTO_LEARN.reqvalue to BinaryLambda(3),
    )

    /**
     * These indices are separate from those in radarSettingHandlers. SettingValuesLambda covers
     * 8..29 and UnaryLambda covers 0..18.
     */
    private val radarSettingValues = mapOf(
        RadarSetting.Type.SENSITIVITY.reqvalue to SettingValuesLambda(8),
        RadarSetting.Type.BRIGHTNESS.reqvalue to SettingValuesLambda(9),
        RadarSetting.Type.PILOT.reqvalue to SettingValuesLambda(10),
        RadarSetting.Type.METER_MODE.reqvalue to SettingValuesLambda(11),
        RadarSetting.Type.ARROW_MODE.reqvalue to SettingValuesLambda(12),
        RadarSetting.Type.AUTO_MUTE.reqvalue to SettingValuesLambda(13),
        RadarSetting.Type.LANGUAGE.reqvalue to SettingValuesLambda(14),
        RadarSetting.Type.COLOR.reqvalue to SettingValuesLambda(15),
        RadarSetting.Type.USER_MODE.reqvalue to SettingValuesLambda(16),
        RadarSetting.Type.AUTO_POWER.reqvalue to SettingValuesLambda(17),
        RadarSetting.Type.VEHICLE_SPEED.reqvalue to SettingValuesLambda(18),
        RadarSetting.Type.SPEAKER_VOLUME.reqvalue to SettingValuesLambda(19),
        RadarSetting.Type.HEADSET_VOLUME.reqvalue to SettingValuesLambda(20),
        RadarSetting.Type.AUDIO_TONES.reqvalue to SettingValuesLambda(21),
        RadarSetting.Type.UNITS.reqvalue to SettingValuesLambda(22),
        RadarSetting.Type.CRUISE_ALERT.reqvalue to SettingValuesLambda(23),
        RadarSetting.Type.OVER_SPEED_ALERT.reqvalue to SettingValuesLambda(24),
        RadarSetting.Type.ZR3_MODE.reqvalue to SettingValuesLambda(25),
        RadarSetting.Type.OVER_SPEED_LIMIT_ALERT.reqvalue to SettingValuesLambda(26),
        RadarSetting.Type.VOICE.reqvalue to SettingValuesLambda(27),
        RadarSetting.Type.AUTO_VOLUME.reqvalue to SettingValuesLambda(28),
        RadarSetting.Type.DARK_MODE.reqvalue to SettingValuesLambda(29),
        RadarSetting.Type.BLUETOOTH_ENABLE.reqvalue to UnaryLambda(0),
        RadarSetting.Type.WIFI_ENABLE.reqvalue to UnaryLambda(1),
        RadarSetting.Type.AUTO_UPDATE.reqvalue to UnaryLambda(2),
        RadarSetting.Type.SCANNING_BAR.reqvalue to UnaryLambda(3),
        RadarSetting.Type.FREQUENCY.reqvalue to UnaryLambda(4),
        RadarSetting.Type.ALERT_RING.reqvalue to UnaryLambda(5),
        RadarSetting.Type.INTERFACE_MODE.reqvalue to UnaryLambda(6),
        RadarSetting.Type.DETAIL_MODE.reqvalue to UnaryLambda(7),
        RadarSetting.Type.SCREEN_SAVER.reqvalue to UnaryLambda(8),
        RadarSetting.Type.SMART_POWER.reqvalue to UnaryLambda(9),
        RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY.reqvalue to UnaryLambda(10),
        RadarSetting.Type.LOW_VOLTAGE_ALERT.reqvalue to UnaryLambda(11),
        RadarSetting.Type.QIUET_DRIVE.reqvalue to UnaryLambda(12),
        RadarSetting.Type.K_NOTCH_FILTER.reqvalue to UnaryLambda(13),
        RadarSetting.Type.K_LOW_BAND_ENABLE.reqvalue to UnaryLambda(14),
        RadarSetting.Type.CAUTION_AREA.reqvalue to UnaryLambda(15),
        RadarSetting.Type.POWER_ON_SEQUENCE.reqvalue to UnaryLambda(16),
        RadarSetting.Type.GPS_FILTER.reqvalue to UnaryLambda(17),
        RadarSetting.Type.AUTO_LEARN.reqvalue to UnaryLambda(18),
    )

    /**
     * Returns the read-only map itself, not a copy.
     */
    public fun getRadarSettingValues() = radarSettingValues
}
