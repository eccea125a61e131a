/*
 * DashCameraResponseProcessor routes one decoded dash-camera response by its Command. The matching
 * Prop handler parses the string payload, and the result is stored on the shared DeviceInfo,
 * published to the capabilities StateFlow, or passed to the optional snapshot, favorite, incident,
 * mayday and OTA callbacks. Settings-related commands go straight to BleSettingsHandler and return
 * early. Every other path, including unknown or null commands, ends by notifying each DashRx
 * answer callback. Some branches read DeviceInfo state written by earlier responses, such as the
 * IP needed for the live-view URL.
 */
package dortavio.core.bt.utils

import kotlinx.coroutines.flow.MutableStateFlow

import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.callback.DSDashRxAnswerCallback
import dortavio.core.bt.model.callback.FavoriteVideoCallback
import dortavio.core.bt.model.callback.IncidentCallback
import dortavio.core.bt.model.callback.OTAVersionCallback
import dortavio.core.bt.model.callback.SnapShotCallback
import dortavio.core.bt.model.command.Command
import dortavio.core.bt.model.command.PropDeviceCapabilities
import dortavio.core.bt.model.command.PropMayDay
import dortavio.core.bt.model.command.PropSnapShot
import dortavio.core.bt.model.command.PropVersions
import dortavio.core.bt.model.command.PropVideoEvent
import dortavio.core.bt.model.command.PropVideoEventIncident
import dortavio.core.bt.model.command.PropWiFiFileAccessInfo
import dortavio.core.bt.model.command.PropWiFiIPAddress
import dortavio.core.bt.model.command.PropWifiLiveViewInfo
import dortavio.core.bt.model.values.VideoEventType
import dortavio.core.bt.old.BleSettingsHandler
import dortavio.core.bt.old.DeviceInfo

object DashCameraResponseProcessor {

    fun process(
        dsDevice: DSDevice,
        command: Command?,
        payloadArray: Array<String>?,
        deviceInfo: DeviceInfo,
        bleSettingHandler: BleSettingsHandler,
        snapShotCallback: SnapShotCallback?,
        favoriteVideoCallback: FavoriteVideoCallback?,
        otaVersionCallback: OTAVersionCallback?,
        writeForDashRxCallbacks: List<DSDashRxAnswerCallback>,
        incidentCallback: IncidentCallback?,
        deviceCapabilitiesFlow: MutableStateFlow<List<PropDeviceCapabilities.DeviceCapability>?>
    ) {
        logger("payload:  ${payloadArray?.joinToString()} -> command: $command")
        when (command) {
            Command.DEVICE_CAPABILITIES -> {
                // Null capability entries are dropped, so the stored list holds only parsed
                // values.
                val deviceCapabilities = PropDeviceCapabilities.handleValues(payloadArray).filterNotNullTo(ArrayList())
                deviceInfo.deviceCapabilities = deviceCapabilities
                // The flow receives the same list just stored on DeviceInfo. MutableStateFlow does
                // not re-emit a value equal to its current one, so an unchanged capability set
                // does not notify collectors again.
                deviceCapabilitiesFlow.value = deviceInfo.deviceCapabilities
                logger("DeviceCapabilities: ${deviceInfo.deviceCapabilities}")
            }

            Command.PREFERENCE_DEFAULT, Command.PREFERENCE_CURRENT, Command.PREFERENCE_INFO, Command.PREFERENCE_SET,
            Command.DATE_TIME_SET, Command.SD_CARD_INFORMATION, Command.SD_CARD_FORMAT, Command.SD_CARD_FORMAT_STATUS,
            Command.PREFERENCE_FACTORY_RESET, Command.DRIVER_ID_SET -> {
                // Returning here means settings responses are never reported to
                // writeForDashRxCallbacks; they reach only BleSettingsHandler.
                bleSettingHandler.subscribeCharacteristic(payloadArray)
                return
            }
            // With the safe call, a null incidentCallback means the payload is not parsed at all.
            Command.VIDEO_UPLOAD_INCIDENT -> incidentCallback?.onVideoUploadRequested(
                PropVideoEventIncident.handleValues(

                    payloadArray
                )
            )

            Command.VIDEO_EVENT_NOTIFICATION -> {
                // NOT_SPECIFIED and an unparsable payload (null) are both ignored, so only the
                // three known event types trigger a callback.
                when (PropVideoEvent.handleValues(payloadArray)) {
                    PropVideoEvent.VideoEventType.FAVORITE -> favoriteVideoCallback?.onSuccess()
                    PropVideoEvent.VideoEventType.FNOL -> incidentCallback?.onFNOLStart(VideoEventType.FNOL)
                    PropVideoEvent.VideoEventType.EMERGENCY -> incidentCallback?.onFNOLStart(VideoEventType.EMERGENCY)
                    PropVideoEvent.VideoEventType.NOT_SPECIFIED -> {}
                    null -> {}
                }
            }

            Command.SNAPSHOT -> {
                // Parsing happens only when a snapshot listener exists. A null parse result
                // triggers neither success nor failure.
                if (snapShotCallback != null) {
                    PropSnapShot.handleValues(payloadArray)?.let {
                        logger("SnapshotStatus: $it")
                        if (it) {
                            snapShotCallback.onSuccess()
                        } else {
                            snapShotCallback.onFailure(ErrorType.Bluetooth.SNAPSHOT_FAILED)
                        }
                    }
                }
            }
            Command.MAYDAY_EVENT -> {
                // The payload is parsed even without a listener. True means start, false means
                // cancel, and null does nothing.
                PropMayDay.handleValues(payloadArray)?.let {
                    logger("maydayCallbackStatus: $it")
                    if (it) {
                        incidentCallback?.onMaydayStart()
                    } else {
                        incidentCallback?.onMaydayCancel()
                    }
                }
            }
            Command.WIFI_IP_ADDRESS -> {
                // Each response overwrites the stored IP, which the live-view branch later reads.
                deviceInfo.deviceIp = PropWiFiIPAddress.handleValues(payloadArray).ipAddress
                logger("${deviceInfo.modelNumber} DeviceIPAddress: ${deviceInfo.deviceIp}")
            }

            Command.WIFI_FILE_ACCESS_INFO -> {
                val wifiFileAccessInfo = PropWiFiFileAccessInfo.handleValues(payloadArray)
                deviceInfo.apply {
                    this.wifiAccessProtocol = wifiFileAccessInfo.protocol
                    this.wifiAccessPort = wifiFileAccessInfo.port
                    this.wifiAccessPath = wifiFileAccessInfo.path
                }
            }

            Command.WIFI_LIVE_VIEW_INFO -> {
                // The URL is built only once an IP has been stored. Otherwise the previous
                // liveStreamUrl stays in place and is what gets logged.
                deviceInfo.deviceIp?.let {
                    deviceInfo.liveStreamUrl = PropWifiLiveViewInfo.handleValues(payloadArray, it)
                }
                logger("${deviceInfo.modelNumber} LiveStreamURL: ${deviceInfo.liveStreamUrl}")
            }

            Command.VERSION -> {
                val firmwareVersions = PropVersions.handleValues(payloadArray)
                deviceInfo.putFirmwareVersions(firmwareVersions)
                logger("${deviceInfo.modelNumber} FirmwareVersions: ${deviceInfo.firmwareVersions}")

                // The OTA callback fires only after firmware versions have been stored. DeviceInfo
                // decides whether putFirmwareVersions leaves them null.
                if (deviceInfo.firmwareVersions != null && otaVersionCallback != null) {
                    otaVersionCallback.onOTAVersionRead(dsDevice)
                }
            }

            else -> {
                logger("Command: $command")
            }
        }

        // Every listener gets the command after the branch above has run, including unrecognized
        // and null commands.
        writeForDashRxCallbacks.forEach {
            it.onCommandReceived(command)
        }
    }

    /**
     * The messages are still built by the callers' string templates, but nothing is written
     * anywhere.
     */
    fun logger(message: String) {
        // Logging is disabled.
    }
}
