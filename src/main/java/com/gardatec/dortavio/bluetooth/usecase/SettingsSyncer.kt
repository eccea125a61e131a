/*
 * Pushes a preset of setting values to a connected radar device and collects the settings or
 * options the device cannot take or does not hold afterward. A preset is a flat byte array of
 * (type, value) pairs. syncSettings and syncRadarOptionsFromHex walk those pairs against the
 * device's settings model and call sendSettingChange only when a value differs, pausing between
 * requests. sendSettingChange and reportSettingDifferences both install a CompletableDeferred on
 * the device through setSettingsResponseDeferred before sending, await it with a timeout, and
 * reset it to null afterward. Every problem found is appended to the caller's differences list.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.SettingPrefix
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.model.SettingNotSupported
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.RadarOption
import dortavio.core.bt.model.settings.RadarSetting
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.utils.RadarPacketParser

class SettingsSyncer {

    companion object {
        private const val TIMEOUT = 120_000L
        /**
         * Wait in milliseconds for the echo of a single setting change, applied on each retry.
         */
        private const val TIMEOUT_SETTINGS_RESPONSE = 3_000L
        /**
         * Wait in milliseconds for the full settings dump in reportSettingDifferences; on expiry
         * no differences are recorded.
         */
        private const val TIMEOUT_ALL_SETTINGS_RESPONSE = 6_000L
        /**
         * Pause in milliseconds after each accepted pair, whether or not a change was sent.
         */
        private const val DELAY_BETWEEN_REQUESTS = 200L
        /**
         * Default number of send attempts in sendSettingChange.
         */
        private const val RETRIES_COUNT = 3
    }

    /**
     * Setting types syncSettings never sends; reportSettingDifferences also skips them, but only
     * when isOtherOs is false.
     */
    private val ignoredSettings = listOf(
        RadarSetting.Type.BLUETOOTH_ENABLE,
        RadarSetting.Type.SPEAKER_VOLUME,
        RadarSetting.Type.HEADSET_VOLUME,
        RadarSetting.Type.CRUISE_ALERT,
        RadarSetting.Type.OVER_SPEED_ALERT,
        RadarSetting.Type.POWER_ON_SEQUENCE,
        RadarSetting.Type.SPEED_ALERT,
        RadarSetting.Type.WIFI_ENABLE,
        RadarSetting.Type.AUTO_UPDATE,
        RadarSetting.Type.SCANNING_BAR,
    )

    /**
     * onStep runs exactly once per loop iteration, either in the ignored branch or at the loop's
     * end, so a 5-byte preset gives 3 steps, the last for the unpaired byte.
     */
    suspend fun syncSettings(
        device: DSDevice,
        bytes: ByteArray,
        differences: java.util.ArrayList<SettingNotSupported>,
        onStep: () -> Unit
    ) {
        // Snapshot used only for lookup; the current value is read fresh from the model further
        // down.
        val currentSettings = device.radarSettingsModel.getSettings().filterNotNull()

        for (i in 0 until bytes.size step 2) {
            if (i + 1 < bytes.size) {
                val requestByte = bytes[i]
                val valueByte = bytes[i + 1]

                // A type unknown to the device yields null, and null is not in ignoredSettings, so
                // such pairs fall through to the unsupported branch.
                val setting = currentSettings.find { it.type.reqvalue == requestByte }
                if (setting?.type in ignoredSettings) {
                    onStep()
                    continue
                }

                // Allowed values come from the parser's extractor keyed by the request byte; a
                // missing extractor or unsupported setting leaves the array empty.
                val supportedValues = if (setting != null && setting.supported) {
                    val extractor =
                        RadarPacketParser.getRadarSettingValues()[requestByte]
                    extractor?.invoke(device.radarSettingsModel) ?: emptyArray()
                } else {
                    emptyArray()
                }

                // Values are compared as signed decimal strings, so 0x02 matches "2" and 0x80
                // matches "-128"; LIST_CHECK settings accept any value.
                if (setting != null && setting.supported &&
                    (valueByte.toString() in supportedValues || setting.type.preferenceType == RadarSetting.PreferenceType.LIST_CHECK)
                ) {
                    val currentValueByte =
                        device.radarSettingsModel.getSettings()
                            .find { it?.type?.reqvalue == requestByte }?.selectedValue?.toByte()

                    // Equal values skip the send, but the delay below still runs.
                    if (currentValueByte != null && valueByte == currentValueByte) {
                        // Value is already set on the device
                    } else {
                        sendSettingChange(device, requestByte, valueByte)
                    }
                    delay(DELAY_BETWEEN_REQUESTS)
                } else {
                    // A supported setting with an unlisted value is dropped silently; only unknown
                    // or unsupported settings are recorded, with an empty name and
                    // R.string.empty_string when the type is unknown.
                    if (setting?.supported == true) {
                        // The preset value is not supported for this setting
                    } else {
                        // The setting itself is not supported by the device
                        differences.add(
                            SettingNotSupported(
                                debugText = setting?.type?.name ?: "",
                                resource = setting?.type?.key ?: R.string.empty_string,
                                prefix = SettingPrefix.EMPTY
                            )
                        )

                    }
                }
            }
            onStep() // Report progress
        }
    }

    /**
     * Asks the radar for all its current values and records each pair whose value differs from the
     * preset; settings the radar reports but the preset lacks are not compared.
     */
    suspend fun reportSettingDifferences(
        device: DSDevice,
        bytes: ByteArray,
        differences: java.util.ArrayList<SettingNotSupported>,
        isOtherOs: Boolean
    ) {
        // The deferred is installed before the request goes out, so the reply can complete it.
        val allSettingsResponse = CompletableDeferred<ByteArray>()
        device.setSettingsResponseDeferred(allSettingsResponse)

        if (isOtherOs) {
            device.requestRadarOptions()
        } else {
            // When isOtherOs is false, the settings request is sent as a raw four-byte frame
            // instead of requestRadarOptions.
            device.sendMessage(
                logName = "settingsRequest",
                bytes = byteArrayOf(0xF5.toByte(), 0x02.toByte(), RadarRequest.SETTINGS_REQUEST.value(), 0x00.toByte()),
                rfc = false
            )
        }

        val fullResponse = withTimeoutOrNull(TIMEOUT_ALL_SETTINGS_RESPONSE) {
            allSettingsResponse.await()
        }

        if (fullResponse != null) {

            // Preset pairs keyed by type; a repeated type keeps its last value.
            val syncedSettings = mutableMapOf<Byte, Byte>()
            for (i in 0 until bytes.size step 2) {
                if (i + 1 < bytes.size) {
                    syncedSettings[bytes[i]] = bytes[i + 1]
                }
            }

            // Pairs start after three header bytes, so a 7-byte response gives pairs at indices
            // 3–4 and 5–6.
            for (i in 3 until fullResponse.size step 2) {
                if (i + 1 < fullResponse.size) {
                    val settingType = fullResponse[i]
                    val valueOnRadar = fullResponse[i + 1]
                    val shouldIgnore = !isOtherOs && ignoredSettings.any { it.reqvalue == settingType }
                    if (shouldIgnore) {
                        // Ignored settings are left out of the difference check
                        continue
                    }

                    if (syncedSettings.containsKey(settingType)) {
                        val expectedValue = syncedSettings[settingType]
                        if (expectedValue == null || expectedValue != valueOnRadar) {
                            // The radar holds a different value than the synced one
                            if (isOtherOs) {
                                // With isOtherOs the mismatch is named from the radar option list,
                                // otherwise from the settings list; a code found in neither adds
                                // nothing.
                                val btSetting = device.radarSettingsModel.optionDataList().find {
                                    it.option.value == settingType
                                }
                                btSetting?.let {
                                    differences.add(
                                        SettingNotSupported(
                                            debugText = btSetting.option.name,
                                            resource = btSetting.option.stringRes,
                                            prefix = SettingPrefix.EMPTY
                                        )
                                    )
                                }
                            } else {
                                val setting = device.radarSettingsModel.getSettings().find {
                                    it?.type?.reqvalue == settingType
                                }

                                setting?.let {
                                    differences.add(
                                        SettingNotSupported(
                                            debugText = setting.type.name,
                                            resource = setting.type.key,
                                            prefix = SettingPrefix.EMPTY
                                        )
                                    )
                                }
                            }
                        } else {
                            // Values match
                        }
                    }
                }
            }
        }
        // Reset on both success and timeout.
        device.setSettingsResponseDeferred(null)
    }

    /**
     * Same walk as syncSettings but for radar options given as hex text; "0A01" becomes bytes
     * 0x0A, 0x01. hexToByteArray throws on odd-length or non-hex input, and onStep again runs once
     * per iteration.
     */
    suspend fun syncRadarOptionsFromHex(
        device: DSDevice,
        hexString: String,
        differences: java.util.ArrayList<SettingNotSupported>,
        onStep: () -> Unit
    ) {
        val currentRadarOptions = device.radarSettingsModel.optionDataList()

        val bytes = hexString.hexToByteArray()
        for (i in 0 until bytes.size step 2) {
            if (i + 1 < bytes.size) {
                val optionType = bytes[i]
                val optionValue = bytes[i + 1]

                val setting = currentRadarOptions.find { it.option.value == optionType }
                if (setting == null) {
                    // The radar option is not supported by the device
                    val radarOption = RadarOption.entries.firstOrNull { it.value == optionType }
                    radarOption?.let {
                        differences.add(
                            SettingNotSupported(
                                debugText = it.name,
                                resource = it.stringRes,
                                prefix = SettingPrefix.EMPTY
                            )
                        )
                    }
                    onStep()
                    continue
                }
                val option = setting.option.name
                // The value must match one of the option's supported values byte for byte before
                // it is compared with the current value and sent.
                val settingValue = setting.supportedValuesList
                    ?.firstOrNull { valueList -> valueList.value == optionValue }
                if (settingValue != null) {
                    if (optionValue == setting.value.value) {
                        // Value is already set on the device
                    } else {
                        sendSettingChange(device, setting.option.value, optionValue, isRadarOption = true)
                    }
                    delay(DELAY_BETWEEN_REQUESTS)

                } else {
                    // List all supported values
                    val supportedValues = setting.supportedValuesList?.joinToString(prefix = "[", postfix = "]") { value ->
                        "" + value + " (${value.value.toHexString()})"
                    }

                }
            }
            onStep()
        }
    }

    /**
     * Returns true once an attempt gets an echo of the same type and value. repeat keeps iterating
     * after success, but the guard skips further sends; numberOfRetries of 0 returns false without
     * sending. Both frames share the layout 0xF5, 0x03, request code, type, value and differ only
     * in request code and log name.
     */
    suspend fun sendSettingChange(
        device: DSDevice,
        requestMsg: Byte,
        valueMsg: Byte,
        numberOfRetries: Int = RETRIES_COUNT,
        isRadarOption: Boolean = false
    ): Boolean {
        val labelPrefix: String = if (isRadarOption) "RadarOption" else "Setting"
        var isSuccessful = false

        repeat(numberOfRetries) {
            if (!isSuccessful) {
                val deferred = CompletableDeferred<ByteArray?>()
                device.setSettingsResponseDeferred(deferred)

                if (isRadarOption) {
                    val command = byteArrayOf(0xF5.toByte(), 0x03.toByte(), RadarRequest.RADAR_OPTIONS_SET.value()) + byteArrayOf(requestMsg, valueMsg)
                    device.sendMessage(
                        logName = "radarOptionSet",
                        bytes = command,
                        rfc = false
                    )
                } else {
                    device.sendMessage(
                        logName = "settingChange",
                        bytes = byteArrayOf(
                            0xF5.toByte(),
                            0x03.toByte(),
                            RadarRequest.SETTING_CHANGE.value(),
                            requestMsg,
                            valueMsg
                        ),
                        rfc = false
                    )
                }


                val response =
                    withTimeoutOrNull(TIMEOUT_SETTINGS_RESPONSE) {
                        deferred.await()
                    }

                // The response echoes the setting and its new value at positions 3 and 4
                if (response?.getOrNull(3) == requestMsg && response?.getOrNull(4) == valueMsg) {
                    isSuccessful = true
                }
                // Reset after every attempt, so each retry installs a fresh deferred.
                device.setSettingsResponseDeferred(null)
            }
        }
        return isSuccessful
    }

}
