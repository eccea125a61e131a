package dortavio.core.bt.model

import kotlinx.coroutines.flow.MutableSharedFlow
import dortavio.core.bt.model.callback.RadarEventsListener
import dortavio.core.bt.model.settings.RadarSettingsManager
import dortavio.core.bt.model.settings.SettingDetectorDisplay
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.old.DeviceInfo
import dortavio.core.bt.old.RadarAlert
import dortavio.core.bt.old.RadarModel
import dortavio.core.bt.old.RadarResponse
import dortavio.core.bt.old.RadarStatus
import dortavio.core.bt.utils.DetectorUtility
import dortavio.core.bt.utils.RadarMessageCreator
import dortavio.core.bt.utils.SettingInfoResponseProcessor
import dortavio.core.bt.utils.toAcceptableString

/**
 * Device handler that requests detector state step by step, unlocks the link and routes detector
 * responses to a RadarEventsListener.
 */
class DSDevice : BtBaseDevice() {

    private val rsm = RadarSettingsManager()
    private var mRadarModel: RadarModel? = null
    private var mRadarStatus: RadarStatus? = null
    private var turnByTurnETA = false
    private var turnByTurnLane = false
    private var maxAddressLength = 0
    private var receivedSpeedReq = 0
    private var radarEventsCallback: RadarEventsListener? = null
    private val deviceInfo = DeviceInfo()
    /**
     * Replay of 1 lets a collector that starts late still receive the latest detector settings
     * list.
     */
    private val settings = MutableSharedFlow<List<SettingDetectorDisplay>?>(replay = 1)

    private var isGpsEquippedRequested = false
    private var isVersionRequested = false
    private var isRadarDisableEnableRequested = false
    private var isMarkerEnablesRequested = false
    private var isMarkerEnablesSupportedRequested = false
    private var isBandEnablesRequested = false
    private var isBandEnablesSupportedRequested = false
    private var isSettingsRequested = false
    private var isIndividualSettingsRequested = false
    private var isDisplayCapabilitiesRequested = false
    private var isDisplayLengthRequested = false

    private var isGpsEquipped = false
    private var isDisplayLocationSupported = false

    private var isTurnByTurnCapabilities = false
    private var isManeuversSupported = false

    internal var isUnlockProtocolCompletedApplication = false

    internal var isUnlockProtocolCompletedRadarDetector = false

    fun sendCurrentSpeedData(speed: ByteArray) {
        sendMessage(RadarMessageCreator.sendCurrentSpeedData(speed), "sendCurrentSpeedData")
    }

    private fun sendOverSpeedLimitUpdate(overSpeed: Byte) {
        sendMessage(RadarMessageCreator.sendOverSpeedLimitUpdate(overSpeed), "sendOverSpeedLimitUpdate")
    }

    /**
     * Sends any requests still outstanding and returns true only when a whole pass sends nothing.
     * Each "Requested" flag is set by its response handler, so repeated calls re-send only what is
     * still unanswered. Model info comes first; nothing else is requested until it arrives.
     */
    internal fun initRadarDetectorState(): Boolean {
        log("RD State: initRadarDetectorState")
        var ready = true
        if (mRadarModel == null) {
            modelInfoRequest()
            log("RD State: modelInfoRequest")
            return false
        } else {
            run {
                if (!isDetectorOrCombo()) return@run

                // Individual settings are not queried until the settings response has set
                // isSettingsRequested.
                if (!isSettingsRequested) {
                    settingsRequest()
                    log("RD State: settingsRequest")
                    ready = false
                    isIndividualSettingsRequested = false
                    return@run
                }
                // This flag stays true only when a previous pass found no unsent supported
                // setting, so later calls skip the loop entirely.
                if (isIndividualSettingsRequested) return@run
                isIndividualSettingsRequested = true
                run {
                    var k = 0
                    for (settingName in rsm.settings) {
                        // At most 4 setting-information requests are sent per call; the rest wait
                        // for later calls.
                        if (k >= 4) return@run
                        if (settingName == null) continue
                        // Unsupported settings are marked as sent so they never count toward the
                        // batch or block completion.
                        if (!settingName.supported) {
                            settingName.isdetectorsent = true
                            continue
                        }
                        // This loop never sets isdetectorsent for supported settings, so a setting
                        // is asked for again on each call until that flag is set.
                        if (settingName.isdetectorsent) continue
                        isIndividualSettingsRequested = false
                        k++
                        log("RD State: SettingName ${settingName.getType()} Value ${(settingName.getType()?.reqvalue ?: "-")} Supported ${settingName.supported}")

                        settingName.getType()?.let { settingsInformation(it.reqvalue) }
                        ready = false
                    }
                }
            }
        }

        log("RD State: after settings")

        if (!isGpsEquippedRequested && isSettingsRequested && isDetectorOrCombo()) {
            gpsEquippedRequest()
            log("RD State: gpsEquippedRequest")
            ready = false
        }

        if (!isVersionRequested && isSettingsRequested && isDetectorOrCombo()) {
            versionRequest()
            log("RD State: versionRequest")
            ready = false
        }

        // Display capabilities are requested for every model type, even before settings arrive.
        if (!isDisplayCapabilitiesRequested) {
            displayCapabilities()
            log("RD State: displayCapabilities")
            ready = false
        }

        if (!isDisplayLengthRequested && isSettingsRequested && isDetectorOrCombo()) {
            displayLength()
            log("RD State: displayLength")
            ready = false
        }

        if (!isRadarDisableEnableRequested && isSettingsRequested && isDetectorOrCombo()) {
            radarEnableDisableSupported()
            log("RD State: radarEnableDisableSupported")
            ready = false
        }

        if (!isBandEnablesSupportedRequested && isSettingsRequested && isDetectorOrCombo()) {
            bandEnablesSupported()
            log("RD State: bandEnablesSupported")
            ready = false
        }

        // Unlike its neighbours, this request does not wait for the settings response.
        if (!isMarkerEnablesSupportedRequested && isDetectorOrCombo()) {
            markerEnablesSupported()
            log("RD State: markerEnablesSupported")
            ready = false
        }

        if (!isBandEnablesRequested && isSettingsRequested && isDetectorOrCombo()) {
            bandEnablesRequest()
            log("RD State: bandEnablesRequest")
            ready = false
        }

        if (!isMarkerEnablesRequested && isSettingsRequested && isDetectorOrCombo()) {
            markerEnablesRequest()
            log("RD State: markerEnablesRequest")
            ready = false
        }

        return ready
    }

    private fun processSettingInfoResponse(rr: RadarResponse) {
        SettingInfoResponseProcessor.processSettingInfoResponse(rsm, rr)
    }

    /**
     * Returns the updated latch for the caller. An alerts response carrying a list sets it; one
     * with no list clears it and clears alerts.
     */
    private fun responseCodeSwitchCase(msg: ByteArray, rr: RadarResponse, latch: Boolean): Boolean {
        log("ResponseCodeSwitchCase: " + rr.responseCode)
        var latch0 = latch

        // Unlock and status responses are handled even before the unlock protocol has completed.
        if (mRadarStatus != null && isUnlockProtocolCompletedApplication && isUnlockProtocolCompletedRadarDetector
            || rr.responseCode.toInt() == -95 || rr.responseCode.toInt() == -93
            || rr.responseCode.toInt() == -94 || rr.responseCode.toInt() == -103) {

            // Any other code is dropped until a status has been stored and both sides of the
            // unlock have completed. Status (-103) is always let through, so the first status
            // response opens the gate.
            when (rr.responseCode.toInt()) {
                -126, -87 -> {
                    if (rr.responseObject == null) {
                        if (latch0) {
                            log("Latch opened")
                            latch0 = false
                        }
                        radarResponseAlertsNotAvailable()
                    } else {
                        latch0 = true
                        radarResponseAlertsAvailable(rr)
                    }
                }

                -107 -> {
                    log("MODEL_INFO_RESPONSE")
                    radarResponseModelInfoResponse(rr)
                }

                -118 -> {
                    radarResponseSettingResponse()
                    log("SETTINGS_RESPONSE")
                }

                -88 -> {
                    radarResponseDisplayCapabilities(rr)
                }

                -16 -> {
                    log("" + rr.responseCode)
                    // Here responseObject holds the code of the request the detector rejected; a
                    // non-Byte value throws.
                    val request = rr.responseObject as Byte
                    radarResponseUnsupportedRequest(rr)

                    if (request == RadarRequest.DISPLAY_CAPABILITIES.value()) {
                        // Passing null makes the handler assume capabilities 3, which has bit 0x04
                        // clear, so display location counts as unsupported.
                        radarResponseDisplayCapabilities(null)

                    } else if (request == RadarRequest.DISABLE_ENABLE_RADAR.value()) {
                        // Handle ENABLE/DISABLE Request not supported by radar detector
                        radarResponseEnableDisableSupportResponse(null)

                    }
                }

                -127 -> radarResponseGpsEquippedResponse(rr)
                -123 -> radarResponseDisplayLengthResponse(rr)
                -116 -> radarResponseBandEnablesResponse()
                -113 -> radarResponseBandEnablesSupportedResponse()
                -105 -> radarResponseMarkerEnablesResponse()
                -101 -> radarResponseMarkerEnablesSupportedResponse()
                -110 -> {
                    isVersionRequested = true
                    log("VERSION_RESPONSE")
                    return latch0
                }

                -103 -> {
                    radarResponseStatusResponse(rr)
                }

                -99 -> radarResponseModelNumberRequest()

                -90 -> radarResponseSpeedInformationRequest(rr)

                -89 -> initOverSpeed()

                -96 -> {
                    radarResponseUpdateApproval(rr)
                    return latch0
                }

                -95 -> {
                    log("UNLOCK: <- A1")
                    radarResponseBTProtocolUnlockRequest(msg)
                    log("RECIVED MESSAGE BLUETOOTH_PROTOCOL_UNLOCK_REQUEST")
                }

                -93 -> {
                    log("RECIVED MESSAGE BLUETOOTH_PROTOCOL_UNLOCK_STATUS")
                    log("UNLOCK: <- A3")
                    radarResponseBTProtocolUnlockStatus(rr)
                }

                -94 -> {
                    log("RECIVED BLUETOOTH_PROTOCOL_UNLOCK_RESPONSE")
                    log("UNLOCK: <- A2")
                    radarResponseBTProtocolUnlockResponse(rr)
                }

                -91 -> radarResponseBTSerialNumberResponse(rr)

                -100 -> {}
                -85 -> radarResponseEnableDisableSupportResponse(rr)
                -117 -> {
                    processSettingInfoResponse(rr)
                }

                else -> log("RADAR RESPONSE " + rr.responseCode)
            }
        }

        return latch0
    }

    private fun responseCodeSwitchCaseTurnByTurn(rr: RadarResponse, latch: Boolean): Boolean {
        log("BTMESSAGE responseCodeSwitchCase" + rr.responseCode)
        val latch0 = latch

        when (rr.responseCode.toInt()) {
            1 -> {
                turnByTurnResponseDeviceSupported(rr)
            }

            2 -> {
                turnByTurnResponseSupportedManeuver()
            }

            else -> log("RADAR RESPONSE " + rr.responseCode)
        }

        return latch0
    }

    private fun radarResponseModelNumberRequest() {
        modelNumberResponseAcknowledge()
        cancelUnlockTimer()
    }

    private fun radarResponseStatusResponse(rr: RadarResponse) {
        // Only the low two bits (movement) are compared with the stored status. With no stored
        // status, the response always counts as a change.
        val tempRadarStatus = rr.responseObject as RadarStatus
        log("radarResponseStatusResp " + tempRadarStatus.status)
        // True when the movement bits of the detector status are unchanged.
        val isChangeInMovement = when {
                 mRadarStatus != null -> (mRadarStatus!!.status.toInt() and 0x03) == (tempRadarStatus.status.toInt() and 0x03)
                 else -> false
        }

        // If the movement state changed, clears radar detector state and initializes it.
        if (!isChangeInMovement) {
            // The stored status is replaced only when the movement bits differ, but mute is read
            // from every response. For example, status 0x07 gives movement 3 (start the init
            // timer) and muted true.
            mRadarStatus = tempRadarStatus
            clearRadarDetectorState()
            if ((tempRadarStatus.status.toInt() and 0x03) == 3)
                startInitRadarDetectorStateTimer()
        }

        // used to determine whether the user has muted the radar detector
        val isMuted = (tempRadarStatus.status.toInt() and 0x04) == 4

        radarEventsCallback?.updateMuteState(isMuted)
    }

    private fun radarResponseModelInfoResponse(rr: RadarResponse) {
        mRadarModel = rr.responseObject as RadarModel
        // Manufacturer and model number are filled only once; later model info responses do not
        // overwrite them.
        if (deviceInfo.manufacture == null) {
            deviceInfo.manufacture = mRadarModel?.brand?.let { toAcceptableString(it) }
        }
        if (deviceInfo.modelNumber == null) {
            deviceInfo.modelNumber = mRadarModel?.model?.let { toAcceptableString(it) }
        }
    }

    private fun radarResponseMarkerEnablesSupportedResponse() {
        isMarkerEnablesSupportedRequested = true
    }

    private fun radarResponseMarkerEnablesResponse() {
        isMarkerEnablesRequested = true
    }

    private fun radarResponseBandEnablesSupportedResponse() {
        isBandEnablesSupportedRequested = true
    }

    private fun radarResponseBandEnablesResponse() {
        isBandEnablesRequested = true
    }

    /**
     * If the detector rejects the unlock-status request (-93), both unlock sides are treated as
     * done, and status polling and state init start directly.
     */
    private fun radarResponseUnsupportedRequest(rr: RadarResponse) {
        val BLUETOOTH_PROTOCOL_UNLOCK_STATUS = -93
        if ((rr.responseObject as Byte).toInt() == BLUETOOTH_PROTOCOL_UNLOCK_STATUS) {
            isUnlockProtocolCompletedRadarDetector = true
            isUnlockProtocolCompletedApplication = true
            statusRequest()
            startInitRadarDetectorStateTimer()
        }
    }

    private fun radarResponseBTSerialNumberResponse(rr: RadarResponse) {
        deviceInfo.serialNumber = rr.responseObject as? String
    }

    private fun radarResponseBTProtocolUnlockResponse(rr: RadarResponse) {
        // responseObject must be a Boolean. Only true sends status 0x00 back and marks the
        // application side complete.
        if (rr.responseObject as Boolean) {
            bluetoothProtocolUnlockStatus(0x00.toByte())
            isUnlockProtocolCompletedApplication = true
            log("isUnlockProtocolCompletedApplication = true;")
        }
    }

    private fun radarResponseBTProtocolUnlockStatus(rr: RadarResponse) {
        val status = (rr.responseObject as Byte).toInt()
        // 0x00 marks the detector side complete; 0x01 and 0x02 are only logged and leave it
        // incomplete.
        if (status == 0x00) {
            isUnlockProtocolCompletedRadarDetector = true
            log("radarResponseBTProtocolUnlockStatus startUnlockProtocolTimer()")
        } else if (status == 0x01) {
            log("Locked")
        } else if (status == 0x02) {
            log("Unlock Attempts Exheeded")
        }
    }

    private fun radarResponseBTProtocolUnlockRequest(msg: ByteArray) {
        // A fresh unlock request clears the detector side, which blocks other responses until a
        // new 0x00 unlock status arrives.
        isUnlockProtocolCompletedRadarDetector = false
        bluetoothProtocolUnlockResponse(msg)
    }

    private fun radarResponseUpdateApproval(rr: RadarResponse) {
        updateApprovalAcknowledge()
        cancelUnlockTimer()

        // The update approval is always acknowledged; a null responseObject also declines it.
        if (rr.responseObject == null) updateApprovalDecline()
    }

    private fun radarResponseSpeedInformationRequest(rr: RadarResponse) {
        // Only the low two bits of the speed request are kept, so 0x07 is stored as 3.
        receivedSpeedReq = (rr.responseObject as Byte).toInt() and 0x03
    }

    private fun radarResponseSettingResponse() {
        settings.tryEmit(DetectorUtility.getDetectorSettings(this))
        isSettingsRequested = true
    }

    private fun radarResponseDisplayCapabilities(rr: RadarResponse?) {
        val displayCapabilities = when {
            rr != null -> rr.responseObject as Byte
            else -> 3
        }
        isDisplayLocationSupported = (displayCapabilities.toInt() and 0x04) == 4
        isDisplayCapabilitiesRequested = true
        log(" isDisplayLocationSupported:$isDisplayLocationSupported")
    }

    private fun radarResponseDisplayLengthResponse(rr: RadarResponse) {
        isDisplayLengthRequested = true
    }

    private fun radarResponseAlertsAvailable(rr: RadarResponse) {
        for (ra in rr.responseObject as List<RadarAlert>) {
            log("RADAR_ALERT: band=" + ra.band +
                    ", ss=" + ra.signalStrength + "(ss_rear=" + ra.signalStrengthRear +
                    ", freq=" + ra.frequency +
                    ", lock=" + ra.lockedout)

            // Alerts in bands 4 and 5 are never forwarded as locked out.
            if (ra.lockedout && (ra.band.toInt() == 4 || ra.band.toInt() == 5)) ra.lockedout = false
            log(" ra.frequency  RESPONSE " + ra.frequency + " Alerttype " + ra.band)

            radarEventsCallback?.sendAlert(ra, mRadarModel?.model)
        }
    }

    private fun radarResponseAlertsNotAvailable() {
        log("radarResponseAlertsNotAvailable")
        radarEventsCallback?.clearAlert()
    }

    private fun radarResponseGpsEquippedResponse(rr: RadarResponse) {
        // Any nonzero byte counts as GPS equipped.
        isGpsEquipped = (rr.responseObject as Byte).toInt() != 0
        log("isGpsEquipped $isGpsEquipped")
        isGpsEquippedRequested = true
    }

    private fun turnByTurnResponseDeviceSupported(rr: RadarResponse) {
        // The array must hold at least 10 bytes, or the reads below throw.
        val tbtDeviceSupported = rr.responseObject as ByteArray

        // ETA and lane support are only ever set to true here; a later response with 0x00 does not
        // clear them.
        if (tbtDeviceSupported[7] ==  0x01.toByte()) {
            turnByTurnETA = true
        }
        if (tbtDeviceSupported[8] ==  0x01.toByte()) {
            turnByTurnLane = true
        }
        // The byte is signed, so values from 0x80 up become negative, e.g. 0xC8 gives -56.
        maxAddressLength = tbtDeviceSupported[9].toInt()
        isTurnByTurnCapabilities = true
    }

    private fun turnByTurnResponseSupportedManeuver() {
        isManeuversSupported = true
    }

    private fun radarEnableDisableSupported() {
        sendMessage(RadarMessageCreator.radarEnableDisableSupported(), "radarEnableDisableRequest")
    }

    private fun turnByTurnCapabilitiesRequest() {
        log("Request Capabilities")
        sendMessage(RadarMessageCreator.turnByTurnCapabilitiesRequest(), "TurnByTurnSendCapabilitiesRequest", true)
    }

    private fun turnByTurnManeuverSupportRequest() {
        sendMessage(RadarMessageCreator.turnByTurnManeuverSupportRequest(), "turnByTurnManeuverSupportRequest", true)
    }

    fun turnByTurnManeuverRequest(message: ByteArray) {
        sendMessage(message, "TurnByTurnSendManeuverRequest", true)
    }

    fun setTurnByTurnCancelRequest() {
        sendMessage(RadarMessageCreator.setTurnByTurnCancelRequest(), "setTurnByTurnCancelRequest", true)
    }
}
