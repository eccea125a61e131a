/*
 * Decodes byte frames from a radar detector into ParsedResponse values, and passes
 * settings-related frames on to a RadarSettingsManager. parseMessage checks the start byte and the
 * length byte, then hands the frame to parsePacket. parsePacket branches on the code at raw[2],
 * checks the frame size expected for that code and builds the payload. Setting-information replies
 * go through a table of per-setting update functions keyed by the setting's request byte, and a
 * parallel table of option-value getters is exposed through getRadarSettingValues. The object
 * keeps no mutable state of its own, so every state change happens in the RadarSettingsManager
 * passed in by the caller.
 */
package dortavio.core.bt.utils

import dortavio.core.bt.old.RadarStatus
import dortavio.core.bt.old.RadarModel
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
 * code: "OK", a single Byte, an Int, a list, an UpdatePacket, a RadarModel or the raw packet
 * itself.
 */
object RadarPacketParser {

    /**
     * Shared result for frames that fail a length or status check, carrying code -1. Unknown codes
     * also get code -1 but with a different message, so callers must read the payload to tell the
     * two apart.
     */
    private val INVALID_RESPONSE = ParsedResponse((-1).toByte(), "INVALID_RESPONSE_ERROR")

    /**
     * This is called throughout the parser but its body is empty, so the strings built for it, hex
     * dumps included, are computed and then discarded.
     */
    fun log(message:String){
        // Logging is disabled.
    }

    /**
     * A frame starts with -11 (0xF5), and raw[1] counts the bytes from raw[2] on, so a complete
     * frame has raw[1] + 2 bytes. For example, raw[1]=2 means a 4-byte frame [F5, 02, code,
     * value]. Frames shorter than 3 bytes, or with any other start byte, give INVALID_RESPONSE,
     * and every other frame reaches parsePacket whatever its declared length.
     */
    fun parseMessage(rsm: RadarSettingsManager, message: ByteArray): ParsedResponse? {
        log("parseMessage:"+message.contentToString())
        if (message.size >= 3 && message[0].toInt() == -11) {
            val l = message[1].toInt()
            // gs is the total frame size that the header promises.
            val gs = l + 2
            if (gs == message.size) {
                return parsePacket(rsm, message)
            } else if (gs > message.size) {
                // Exceptions from parsePacket are caught only here, where the frame is shorter
                // than promised. The stack trace is printed and control falls through to
                // INVALID_RESPONSE. In the other two branches an exception propagates to the
                // caller.
                try {
                    return parsePacket(rsm, message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A frame longer than promised is parsed as it is. The extra bytes count toward
                // raw.size, so the branches that demand an exact size reject it.
                return parsePacket(rsm, message)
            }
        }
        return INVALID_RESPONSE
    }

    // raw[2] holds the response type
    @OptIn(ExperimentalStdlibApi::class)
    fun parsePacket(rsm: RadarSettingsManager, raw: ByteArray): ParsedResponse? {
        // Codes are compared as signed Ints because Byte.toInt keeps the sign. Every recognised
        // branch returns its own code as a Byte, and parsePacket never returns null itself.
        val command = raw[2].toInt()
        if (command != -126){
            log("parsePacket parsePacket $raw")
        }
        // Plain acknowledgement. The frame must be exactly 4 bytes, and its value byte is ignored.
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
            log("parsePacketAlert : ${BtCodec.toHexLiteral(raw)}")
            val ts = System.currentTimeMillis()
            // raw[1] counts the code byte plus the alert bytes. A value of 1 means no alerts, and
            // the payload stays null.
            var len = raw[1].toInt()
            var r: ArrayList<RadarAlert>? = null
            if (len != 1) {
                // each alert takes four bytes starting at raw[3]
                len = (len - 1) / 4
                var i = 0
                while (i < len * 4) {
                    // Stops rather than reading past the array when the frame holds fewer bytes
                    // than raw[1] claims. For the two-alert example, the second alert needs
                    // raw.size of at least 11.
                    if (3 + i + 3 >= raw.size) {
                        break
                    }
                    val alert = RadarAlert(
                        raw[3 + i],
                        raw[3 + i + 1],
                        raw[3 + i + 2],
                        raw[3 + i + 3]
                    )
                    // Band 3 alerts are skipped entirely. The list is created for the first alert
                    // of any other band even when that alert is not added. So the payload is null
                    // when no such alert appears, and empty when one appears but has no positive
                    // frequency and is not band 6.
                    if (alert.band.toInt() != 3) {
                        if (r == null) {
                            r = ArrayList()
                        }
                        if (alert.frequency > 0 || alert.band.toInt() == 6) {
                            r.add(alert)
                            // The loop ends at the first alert that is kept, so the list never
                            // holds more than one alert.
                            break
                        }
                    }
                    i += 4
                }
            }
            return ParsedResponse((-126).toByte(), r)
        } else if (command == -87) {
            // Same scheme with five-byte records passed to the five-argument RadarAlert
            // constructor. For example, raw[1]=11 gives (11 - 1) / 5 = 2 records. Each record
            // needs index 3 + i + 4 inside the array, and the same band-3 skip and one-alert limit
            // apply.
            log("RadarResponse.ALERT_RESPONSE")
            log("parsePacketAlertFrontRear parsePacketAlertFrontRear : ${BtCodec.toHexLiteral(raw)}")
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
                    if (alert.band.toInt() != 3) {
                        if (r == null) {
                            r = ArrayList()
                        }
                        if (alert.frequency > 0 || alert.band.toInt() == 6) {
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
            // No length check here, so any frame carrying this code is acknowledged.
            return ParsedResponse((-86).toByte(), "OK")
        } else if (command == -124) {
            // The frame must be exactly 4 bytes. A status byte of 1 in raw[3] is reported as
            // INVALID_RESPONSE, and any other status value counts as OK.
            if (raw.size != 4 || raw[3].toInt() == 1) {
                return INVALID_RESPONSE
            }
            return ParsedResponse(
                (-124).toByte(),
                "OK"
            )
        } else if (command == -122) {
            log("unlock response ${BtCodec.toHexLiteral(raw)}")
            // Same rule as -124: exactly 4 bytes, and status 1 is rejected.
            if (raw.size != 4 || raw[3].toInt() == 1) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-122).toByte(), "OK")
        } else if (command == -85) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            // The whole frame goes to the manager before the status byte is returned, so the
            // manager's state is already updated when the caller sees the response.
            rsm.updateEnableDisableRadar(raw)
            return ParsedResponse((-85).toByte(), raw[3])
        } else if (command == -88) {
            log("DISPLAY_CAPABILITIES_RESPONSE:${BtCodec.toHexLiteral(raw)}")
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            // Capability byte raw[3] is returned as the payload; the frame must be exactly 4
            // bytes.
            return ParsedResponse((-88).toByte(), raw[3])
        } else if (command == -110) {
            if (raw.size < 4) {
                return INVALID_RESPONSE
            }
            // After the 3-byte header, the data is a run of type bytes, each followed by ASCII
            // digits and dots. For example, data [t, '1', '.', '0', u, '2'], with t and u known
            // type bytes, yields the versions "1.0" and "2".
            val versions = mutableListOf<FirmwareVersion>()
            val data = BtCodec.dropPrefix(raw, 3)
            // A missing or empty remainder still answers with code -110 and an empty list, not
            // with INVALID_RESPONSE.
            if (data == null || data.isEmpty()){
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
                // Masked to 0..255 so that the byte matches VersionType's unsigned byte values
                // rather than a negative Int.
                val versionFlag = data[i].toInt() and 0xFF
                // An unknown type byte is skipped together with the digits that follow it.
                val versionType = VersionType.fromByteValue(versionFlag)
                i++

                val versionString = buildString {
                    // Characters are collected up to the first byte that is neither a digit nor
                    // '.'. That byte is not consumed and becomes the next type byte. Each outer
                    // pass consumes at least the type byte, so the loop always ends.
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

                // A type byte followed directly by a non-digit gives an empty string, and that
                // entry is dropped.
                if (versionType != null && versionString.isNotEmpty()) {
                    // versionFlag stores the unsigned byte that was read, next to the VersionType
                    // it resolved to.
                    versions.add(FirmwareVersion(versionString, versionType, versionFlag))
                }
            }

            return ParsedResponse((-110).toByte(), versions)
        } else if (command == -112) {
            // A 4-byte frame whose value byte raw[3] is returned as a Byte.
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
                // raw[3] is handed back as a signed Int, so byte 0xFF arrives as -1, unlike the
                // Byte payloads of the other codes.
                return ParsedResponse(
                    (-123).toByte(),
                    raw[3].toInt()
                )
            }
        } else if (command == -118) {
            log("SETTINGS_RESPONSE: ${raw.toHexString()}")
            // Needs at least 5 bytes. The manager reads the settings from the full frame, and the
            // frame itself becomes the payload.
            if (raw.size < 5) {
                return INVALID_RESPONSE
            }
            rsm.updateSettings(raw)
            return ParsedResponse((-118).toByte(), raw)
        } else if (command == -117) {
            // The size check ensures that both the type byte raw[3] and the value byte raw[4]
            // exist before a handler such as the one from BinaryLambda reads raw[4].
            if (raw.size < 5) {
                return INVALID_RESPONSE
            }
            val type = raw[3]
            log("SETTINGS_INFORMATION_RESPONSE: ${raw.toHexString()}")
            // raw[3] selects the setting. A type with no handler (no option list, e.g. the alert
            // lamp) changes nothing and is still handed on, so that the device marks it answered.
            val function = radarSettingHandlers[type]
            // type is a Byte, so the lookup only matches a key whose reqvalue is a Byte of the
            // same value. On no match, function is null and the safe call skips the update.
            function?.invoke(rsm, raw)
            return ParsedResponse((-117).toByte(), raw)

        } else if (command == -84) {
            log("RADAR_OPTIONS_RESPONSE")
            if (raw.size < 5) {
                return INVALID_RESPONSE
            }

            // The manager computes the updates from the frame, and the frame and those updates
            // travel together in one UpdatePacket.
            val updates = rsm.parseRadarOptions(raw)
            val p = UpdatePacket(raw, updates)
            return ParsedResponse((-84).toByte(), p)
        } else if (command == -82) {
            log("RADAR_OPTIONS_RESPONSE")
            if (raw.size < 5) {
                return INVALID_RESPONSE
            }
            // Unlike -84, the manager applies the options itself, and only the frame is returned.
            rsm.updateRadarOptions(raw)
            return ParsedResponse((-82).toByte(), raw)
        } else if (command == -116) {
            // Band-enable frames are accepted only at 8 or 9 bytes. The empty branch means the
            // frame is valid and processing continues.
            if (raw.size == 8 || raw.size == 9) {
            } else {
                return INVALID_RESPONSE
            }

            rsm.updateBandEnables(raw)

            return ParsedResponse((-116).toByte(), raw)
        } else if (command == -113) {
            // Same 8-or-9-byte rule, but the frame feeds the supported-bands state instead of the
            // enabled-bands state.
            if (raw.size == 8 || raw.size == 9) {
            } else {
                return INVALID_RESPONSE
            }

            rsm.updateBandEnablesSupported(raw)

            return ParsedResponse((-113).toByte(), raw)
        } else if (command == -105) {
            // Marker-enable frames must be exactly 5 bytes.
            if (raw.size == 5) {
            } else {
                return INVALID_RESPONSE
            }

            rsm.updateMarkerEnables(raw)

            return ParsedResponse((-105).toByte(), raw)
        } else if (command == -101) {
            // Same 5-byte rule, for the supported-markers state.
            if (raw.size == 5) {
            } else {
                return INVALID_RESPONSE
            }

            rsm.updateMarkerEnablesSupported(raw)

            return ParsedResponse((-101).toByte(), raw)
        } else if (command == -100) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-100).toByte(), "OK")
        } else if (command == -108) {
            // Acknowledged only when the frame is exactly 5 bytes; the contents are not inspected.
            if (raw.size != 5) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-108).toByte(), "OK")
        } else if (command == -107) {
            if (raw.size < 4) {
                return INVALID_RESPONSE
            }
            // raw[3] is the device-type code, and everything from raw[4] on is decoded as UTF-8
            // text. The !! throws if dropPrefix returns null, and the exception leaves
            // parsePacket.
            val deviceType = raw[3]
            val body = BtCodec.dropPrefix(raw, 4)!!
            val dateStr = body.toString(Charsets.UTF_8)

            // Codes outside 0..3 map to UNKNOWN; the raw byte is still kept in RadarModel.
            val deviceTypeEnum = when (deviceType.toInt()) {
                0x00 -> ProtocolDeviceType.ESCORT
                0x01 -> ProtocolDeviceType.BELTRONICS
                0x02 -> ProtocolDeviceType.CINCINATI_MICROWAVES
                0x03 -> ProtocolDeviceType.COBRA
                else -> ProtocolDeviceType.UNKNOWN
            }

            // RadarModel receives the raw code byte, the enum's deviceName and the decoded text.
            val i = RadarModel(deviceType, deviceTypeEnum.deviceName, dateStr)
            return ParsedResponse((-107).toByte(), i)
        } else if (command == -103) {
            if (raw.size < 4) {
                return INVALID_RESPONSE
            }
            // Status byte raw[3] is wrapped in a RadarStatus.
            val status = raw[3]
            val i = RadarStatus(status)
            return ParsedResponse((-103).toByte(), i)
        } else if (command == -99) {
            // No length check: any frame with this code is acknowledged.
            return ParsedResponse((-99).toByte(), "OK")
        } else if (command == -96) {
            // A 6-byte frame is acknowledged with a null payload, and its bytes are not returned.
            if (raw.size != 6) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-96).toByte(), null)
        } else if (command == -90) {
            if (raw.size != 4) {
                // Builds a new response with the same code and message as INVALID_RESPONSE.
                return ParsedResponse((-1).toByte(), "INVALID_RESPONSE_ERROR")
            } else {
                return ParsedResponse((-90).toByte(), raw[3])
            }
        } else if (command == -89) {
            // No length check for this code.
            return ParsedResponse((-89).toByte(), "OK")
        } else if (command == -95) {
            // Exactly 13 bytes: the header plus ten bytes that are not inspected here.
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
            // The 13-byte frame is checked by BtCodec against the saved unlock key, and the result
            // of that check is the payload.
            val status = BtCodec.matchesSavedUnlockKey(raw)
            return ParsedResponse((-94).toByte(), status)
        } else if (command == -92) {
            if (raw.size != 5) {
                return INVALID_RESPONSE
            }
            return ParsedResponse((-92).toByte(), "OK")
        } else if (command == -91) {
            // Exactly 11 bytes, so the 8 bytes after the header are decoded as UTF-8 text.
            if (raw.size != 11) {
                return INVALID_RESPONSE
            }
            val data = BtCodec.dropPrefix(raw, 3)!!
            val dateStr = data.toString(Charsets.UTF_8)
            return ParsedResponse((-91).toByte(), dateStr)
        } else if (command == -16) {
            if (raw.size != 4) {
                return INVALID_RESPONSE
            }
            // A 4-byte frame is returned whole as the payload.
            return ParsedResponse((-16).toByte(), raw)
        } else {
            // Unknown codes get code -1 with a message distinct from INVALID_RESPONSE, so a caller
            // can tell an unknown code from a malformed known one.
            return ParsedResponse((-1).toByte(), "NOT_IMPLEMENTED_RESPONSE_ERROR")
        }
    }

    /**
     * Builds a values getter for the boolean settings that have no option list. It returns a
     * one-element array holding the manager's current value for that type. It serves
     * POWER_ON_SEQUENCE, GPS_FILTER and AUTO_LEARN in radarSettingValues.
     */
    private fun UnaryLambda(type: RadarSetting.Type): (RadarSettingsManager) -> Array<String> {
        val newFunction: (RadarSettingsManager) -> Array<String> = { rsm ->
            arrayOf(rsm.getBooleanSetting(type))
        }
        return newFunction
    }

    /**
     * Builds a -117 handler for a boolean setting: raw[4] equal to 0x01 stores true, and any other
     * byte stores false. For example, 0x00 and 0x02 both give false. It is used for
     * POWER_ON_SEQUENCE, GPS_FILTER and AUTO_LEARN in radarSettingHandlers.
     */
    private fun BinaryLambda(type: RadarSetting.Type): (RadarSettingsManager, ByteArray) -> Unit {
        val newFunction: (RadarSettingsManager, ByteArray) -> Unit = { rsm, raw ->
            val boolValue = raw[4].toInt() == 0x01
            rsm.updateBooleanSetting(type, boolValue)
        }
        return newFunction
    }

    /**
     * Adapts a manager method reference such as updateSensitivity to the handler type. The wrapper
     * forwards rsm and the whole frame, so each update method chooses which bytes to read.
     */
    private fun SettingHandlerLambda(update: (RadarSettingsManager, ByteArray) -> Unit): (RadarSettingsManager, ByteArray) -> Unit {
        val newFunction: (RadarSettingsManager, ByteArray) -> Unit = { rsm: RadarSettingsManager, raw ->
            update(rsm, raw)
        }
        return newFunction
    }

    /**
     * Wraps a getter that may return null, so the table always yields an array. The array is empty
     * when the manager returns null for that setting.
     */
    private fun SettingValuesLambda(values: (RadarSettingsManager) -> Array<String>?): (RadarSettingsManager) -> Array<String> {
        val newFunction: (RadarSettingsManager) -> Array<String> = { rsm ->
            values(rsm) ?: emptyArray()
        }
        return newFunction
    }

    /**
     * Keyed by the byte at raw[3] of a -117 reply. If two types shared a reqvalue, mapOf would keep
     * only the later entry.
     */
    private val radarSettingHandlers = mapOf(
        RadarSetting.Type.SENSITIVITY.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateSensitivity),
        RadarSetting.Type.BRIGHTNESS.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateBrightness),
        RadarSetting.Type.PILOT.reqvalue to SettingHandlerLambda(RadarSettingsManager::updatePilot),
        RadarSetting.Type.METER_MODE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateMeterMode),
        RadarSetting.Type.ARROW_MODE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateArrowMode),
        RadarSetting.Type.AUTO_MUTE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateAutoMute),
        RadarSetting.Type.LANGUAGE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateLanguage),
        RadarSetting.Type.COLOR.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateColor),
        RadarSetting.Type.USER_MODE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateUserMode),
        RadarSetting.Type.AUTO_POWER.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateAutoPower),
        RadarSetting.Type.VEHICLE_SPEED.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateVehicleSpeed),
        RadarSetting.Type.SPEAKER_VOLUME.reqvalue to SettingHandlerLambda(RadarSettingsManager::setSpeakerVolume),
        RadarSetting.Type.HEADSET_VOLUME.reqvalue to SettingHandlerLambda(RadarSettingsManager::setHeadsetVolume),
        RadarSetting.Type.AUDIO_TONES.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateAudioTones),
        RadarSetting.Type.UNITS.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateUnits),
        RadarSetting.Type.CRUISE_ALERT.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateCruiseAlert),
        RadarSetting.Type.OVER_SPEED_ALERT.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateOverSpeedAlert),
        RadarSetting.Type.ZR3_MODE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateZr3Alert),
        RadarSetting.Type.OVER_SPEED_LIMIT_ALERT.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateAlertSpeedLimit),
        RadarSetting.Type.VOICE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateVoiceEnumeration),
        RadarSetting.Type.AUTO_VOLUME.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateAutoVolume),
        RadarSetting.Type.DARK_MODE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateDarkMode),
        RadarSetting.Type.BLUETOOTH_ENABLE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updatebluetoothenable),
        RadarSetting.Type.WIFI_ENABLE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updatewifiunable),
        RadarSetting.Type.AUTO_UPDATE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateautoupdate),
        RadarSetting.Type.SCANNING_BAR.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateScanningBar),
        RadarSetting.Type.FREQUENCY.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateFrequency),
        RadarSetting.Type.ALERT_RING.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateAlertRing),
        RadarSetting.Type.INTERFACE_MODE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateInterFaceMode),
        RadarSetting.Type.DETAIL_MODE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateDetail),
        RadarSetting.Type.SCREEN_SAVER.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateScreenSaver),
        RadarSetting.Type.SMART_POWER.reqvalue to SettingHandlerLambda(RadarSettingsManager::updatesmartpower),
        RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY.reqvalue to SettingHandlerLambda(RadarSettingsManager::updatevehiclevoltage),
        RadarSetting.Type.LOW_VOLTAGE_ALERT.reqvalue to SettingHandlerLambda(RadarSettingsManager::updatelowvoltage),
        RadarSetting.Type.QIUET_DRIVE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updatequitedrive),
        RadarSetting.Type.K_NOTCH_FILTER.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateKnotchfilter),
        RadarSetting.Type.K_LOW_BAND_ENABLE.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateKLowBandEnable),
        RadarSetting.Type.CAUTION_AREA.reqvalue to SettingHandlerLambda(RadarSettingsManager::updateCautionArea),
        RadarSetting.Type.POWER_ON_SEQUENCE.reqvalue to BinaryLambda(RadarSetting.Type.POWER_ON_SEQUENCE),
        RadarSetting.Type.GPS_FILTER.reqvalue to BinaryLambda(RadarSetting.Type.GPS_FILTER),
        RadarSetting.Type.AUTO_LEARN.reqvalue to BinaryLambda(RadarSetting.Type.AUTO_LEARN),
    )

    /**
     * Option values of each setting; the settings without an option list give their selected value.
     */
    private val radarSettingValues = mapOf(
        RadarSetting.Type.SENSITIVITY.reqvalue to SettingValuesLambda(RadarSettingsManager::getSensitivityValues),
        RadarSetting.Type.BRIGHTNESS.reqvalue to SettingValuesLambda(RadarSettingsManager::getBrightnessValues),
        RadarSetting.Type.PILOT.reqvalue to SettingValuesLambda(RadarSettingsManager::getPilotValues),
        RadarSetting.Type.METER_MODE.reqvalue to SettingValuesLambda(RadarSettingsManager::getMeterModeValues),
        RadarSetting.Type.ARROW_MODE.reqvalue to SettingValuesLambda(RadarSettingsManager::getArrowModeValues),
        RadarSetting.Type.AUTO_MUTE.reqvalue to SettingValuesLambda(RadarSettingsManager::getAutoMuteValues),
        RadarSetting.Type.LANGUAGE.reqvalue to SettingValuesLambda(RadarSettingsManager::getLanguageValues),
        RadarSetting.Type.COLOR.reqvalue to SettingValuesLambda(RadarSettingsManager::getColorValues),
        RadarSetting.Type.USER_MODE.reqvalue to SettingValuesLambda(RadarSettingsManager::getUserModeValues),
        RadarSetting.Type.AUTO_POWER.reqvalue to SettingValuesLambda(RadarSettingsManager::getAutoPowerValues),
        RadarSetting.Type.VEHICLE_SPEED.reqvalue to SettingValuesLambda(RadarSettingsManager::getVehicleSpeedValues),
        RadarSetting.Type.SPEAKER_VOLUME.reqvalue to SettingValuesLambda(RadarSettingsManager::getSpeakerVolumeValues),
        RadarSetting.Type.HEADSET_VOLUME.reqvalue to SettingValuesLambda(RadarSettingsManager::getHeadsetVolumeValues),
        RadarSetting.Type.AUDIO_TONES.reqvalue to SettingValuesLambda(RadarSettingsManager::getAudioTonesValues),
        RadarSetting.Type.UNITS.reqvalue to SettingValuesLambda(RadarSettingsManager::getUpdateUnitsValues),
        RadarSetting.Type.CRUISE_ALERT.reqvalue to SettingValuesLambda(RadarSettingsManager::getUpdateCruiseAlertValues),
        RadarSetting.Type.OVER_SPEED_ALERT.reqvalue to SettingValuesLambda(RadarSettingsManager::getOverSpeedAlertValues),
        RadarSetting.Type.ZR3_MODE.reqvalue to SettingValuesLambda(RadarSettingsManager::getZr3Values),
        RadarSetting.Type.OVER_SPEED_LIMIT_ALERT.reqvalue to SettingValuesLambda(RadarSettingsManager::getOverSpeedLimitAlertValues),
        RadarSetting.Type.VOICE.reqvalue to SettingValuesLambda(RadarSettingsManager::getVoiceEnumerationValues),
        RadarSetting.Type.AUTO_VOLUME.reqvalue to SettingValuesLambda(RadarSettingsManager::getAutoVolumeValues),
        RadarSetting.Type.DARK_MODE.reqvalue to SettingValuesLambda(RadarSettingsManager::getDarkModeValues),
        RadarSetting.Type.BLUETOOTH_ENABLE.reqvalue to SettingValuesLambda(RadarSettingsManager::getbluetoothenableValues),
        RadarSetting.Type.WIFI_ENABLE.reqvalue to SettingValuesLambda(RadarSettingsManager::getwifienableValues),
        RadarSetting.Type.AUTO_UPDATE.reqvalue to SettingValuesLambda(RadarSettingsManager::getautoupdatValues),
        RadarSetting.Type.SCANNING_BAR.reqvalue to SettingValuesLambda(RadarSettingsManager::getScanningBarValues),
        RadarSetting.Type.FREQUENCY.reqvalue to SettingValuesLambda(RadarSettingsManager::getFrequencyValues),
        RadarSetting.Type.ALERT_RING.reqvalue to SettingValuesLambda(RadarSettingsManager::getAlertRingValues),
        RadarSetting.Type.INTERFACE_MODE.reqvalue to SettingValuesLambda(RadarSettingsManager::getInterfaceModeValues),
        RadarSetting.Type.DETAIL_MODE.reqvalue to SettingValuesLambda(RadarSettingsManager::getDetailModeValues),
        RadarSetting.Type.SCREEN_SAVER.reqvalue to SettingValuesLambda(RadarSettingsManager::getscreensaverValues),
        RadarSetting.Type.SMART_POWER.reqvalue to SettingValuesLambda(RadarSettingsManager::getsmartpowerValues),
        RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY.reqvalue to SettingValuesLambda(RadarSettingsManager::getvehiclevoltageValues),
        RadarSetting.Type.LOW_VOLTAGE_ALERT.reqvalue to SettingValuesLambda(RadarSettingsManager::getlowvoltageValues),
        RadarSetting.Type.QIUET_DRIVE.reqvalue to SettingValuesLambda(RadarSettingsManager::getquitedriveValues),
        RadarSetting.Type.K_NOTCH_FILTER.reqvalue to SettingValuesLambda(RadarSettingsManager::getknotchValues),
        RadarSetting.Type.K_LOW_BAND_ENABLE.reqvalue to SettingValuesLambda(RadarSettingsManager::getKLowBandEnableValues),
        RadarSetting.Type.CAUTION_AREA.reqvalue to SettingValuesLambda(RadarSettingsManager::getCautionAreaValues),
        RadarSetting.Type.POWER_ON_SEQUENCE.reqvalue to UnaryLambda(RadarSetting.Type.POWER_ON_SEQUENCE),
        RadarSetting.Type.GPS_FILTER.reqvalue to UnaryLambda(RadarSetting.Type.GPS_FILTER),
        RadarSetting.Type.AUTO_LEARN.reqvalue to UnaryLambda(RadarSetting.Type.AUTO_LEARN),
    )

    /**
     * Exposes the read-only option-value table keyed by request byte. Each getter returns a
     * non-null array, empty when the manager had no values, and the three boolean settings give
     * one element.
     */
    public fun getRadarSettingValues() = radarSettingValues
}
