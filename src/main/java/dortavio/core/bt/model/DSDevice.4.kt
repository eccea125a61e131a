package dortavio.core.bt.model

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dortavio.core.bt.model.settings.RadarSettingsManager
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.old.RadarResponse
import dortavio.core.bt.old.RadarStatus
import dortavio.core.bt.utils.RadarMessageCreator
import dortavio.core.bt.utils.RadarPacketParser
import dortavio.core.bt.utils.timerFlow

class DSDevice : BtBaseDevice() {

    private val rsm = RadarSettingsManager()

    private var isDisplayLocationSupported = false
    private var mergedSettingsInfoMessage: ByteArray? = null
    private var radarSettingChangeJob: Job? = null
    private var deviceType: DeviceType? = null
    private var mRadarStatus: RadarStatus? = null

    internal var isUnlockProtocolCompletedApplication = false
    internal var isUnlockProtocolCompletedRadarDetector = false

    private fun onConnected() {
        // Status from a previous link is cleared, so stale values never carry into this
        // connection.
        mRadarStatus = null
        clearRadarDetectorState()

        // Only these device families run the unlock handshake and the initial state polling.
        if (isEscortDevice() || isCobraRadarDevice()) {
            startUnlockProtocolTimer()
            startInitRadarDetectorStateTimer()
        }
    }


    private var latch = false

    private fun handleMessageRead(byteArrayMsg: ByteArray) {
        val rr = RadarPacketParser.parseMessage(rsm, byteArrayMsg)
        // Packets the parser reports as -1 are dropped without touching the latch.
        if (rr.responseCode == -1) return
        // The latch returned here is the input for the next message. It is shared with the
        // turn-by-turn path, so both kinds of message update the same state.
        latch = responseCodeSwitchCase(byteArrayMsg, rr, latch)

    }


    private fun handleMessageTbt(byteArrayMsg: ByteArray) {
        val rr = parseTurnByTurnPacket(byteArrayMsg)
        // A -1 turn-by-turn result leaves the latch unchanged.
        if (rr.responseCode == -1) return
        latch = responseCodeSwitchCaseTurnByTurn(rr, latch)

    }


    private fun initTbt() {
        val gatt = getGatt()
        // Polling starts only when the GATT exposes the turn-by-turn service.
        if (gatt != null && gatt.getService(BtUuid.UUID_SERVICE_CEDAR_TURN_BY_TURN.toUuid()) != null) {
            // Keep asking once a second until the device answers
            getScope().launch {
                // There is no retry limit; the loop ends only once maneuver support has been
                // recorded.
                while (!isManeuversSupported()) {
                    turnByTurnManeuverSupportRequest()
                    delay(1000L)
                }
            }
            getScope().launch {
                // This loop also stops only once the capabilities flag is set.
                while (!isTurnByTurnCapabilities) {
                    turnByTurnCapabilitiesRequest()
                    delay(1000L)
                }
            }
        }
    }


    /**
     * Handle disconnection event
     */
    override fun onDisconnected() {
        // Flags and timers are reset here so the next onConnected() starts from a clean state. No
        // timed requests are sent after the link drops.
        super.onDisconnected()

        mRadarStatus = null
        disconnectedTurnByTurnByTurn()
        clearRadarDetectorState()
        cancelUnlockTimer()
        cancelStateTimer()
        disconnectedTurnByTurnByTurn()
    }


    private var isTurnByTurnCapabilities = false
    private var isManeuversSupported = false

    private fun disconnectedTurnByTurnByTurn() {
        this.isManeuversSupported = false
        this.isTurnByTurnCapabilities = false
    }


    private var mUnlockProtocolTimer: Job? = null
    private var mInitRadarDetectorStateTimer: Job? = null

    private fun cancelStateTimer() {
        mInitRadarDetectorStateTimer?.cancel()
        mInitRadarDetectorStateTimer = null

    }

    private fun startUnlockProtocolTimer() {
        // Cancelling first keeps only one unlock loop alive across repeated connects.
        cancelUnlockTimer()

        isUnlockProtocolCompletedApplication = false
        // The detector flag starts out true. Until something else changes it, unlockCompleted()
        // waits only on isUnlockProtocolCompletedApplication.
        isUnlockProtocolCompletedRadarDetector = true


        mUnlockProtocolTimer = getScope().launch {
            // The unlock request is resent on every tick until both flags are set. After that, the
            // job cancels itself and drops its reference.
            timerFlow(100000L, 4000L).collect {
                if (!unlockCompleted()) {
                    bluetoothProtocolUnlockRequest()
                } else {
                    mUnlockProtocolTimer?.cancel()
                    mUnlockProtocolTimer = null
                }
            }
        }


    }

    internal fun cancelUnlockTimer() {
        mUnlockProtocolTimer?.cancel()
        mUnlockProtocolTimer = null
    }

    fun unlockCompleted(): Boolean {
        return isUnlockProtocolCompletedRadarDetector && isUnlockProtocolCompletedApplication
    }

    internal fun finishUnlockTimer() {
        // This is a no-op until both unlock flags are true; then it asks for status once.
        if (unlockCompleted()) {
            log("startUnlockProtocolTimer")
            statusRequest()
        }
    }

    internal fun startInitRadarDetectorStateTimer() {
        log("startInitRadarDetectorStateTimer")
        // A restart replaces any running state loop, so two loops never send in parallel.
        cancelStateTimer()

        mInitRadarDetectorStateTimer = getScope().launch {
            // All seven requests are sent on every tick. Nothing here stops the loop early; only
            // cancelStateTimer() ends it, on disconnect or restart.
            timerFlow(800L, 200L).collect {
                statusRequest()
                versionRequest()
                modelInfoRequest()
                settingsRequest()
                bandEnablesRequest()
                markerEnablesRequest()
                gpsEquippedRequest()
            }
        }

    }

    fun lockRequest() {
        sendMessage(RadarMessageCreator.lockRequest(), "lockRequest")
    }

    fun unlockRequest() {
        sendMessage(RadarMessageCreator.unlockRequest(), "unlockRequest")
    }

    /**
     * Collects settings information packets and sends them together once 16 bytes are gathered.
     */
    private fun settingsInformation(setting: Byte) {
        // Each call contributes one 4-byte chunk. The buffer grows from 4 to 8, 12 and then 16
        // bytes. The first call that finds 16 or more bytes buffered sends the buffer and resets
        // it to null.
        if (mergedSettingsInfoMessage == null) {
            mergedSettingsInfoMessage =
                byteArrayOf(
                    0xF5.toByte(),
                    0x02,
                    RadarRequest.SETTINGS_INFORMATION.value(),
                    setting
                )
        } else {
            if ((mergedSettingsInfoMessage?.size ?: 0) < 16) {
                val nextSettingsByteArray: ByteArray = byteArrayOf(
                    0xF5.toByte(),
                    0x02,
                    RadarRequest.SETTINGS_INFORMATION.value(),
                    setting
                )

                val combined = ByteArray(mergedSettingsInfoMessage!!.size + nextSettingsByteArray.size)
                System.arraycopy(mergedSettingsInfoMessage!!, 0, combined, 0, mergedSettingsInfoMessage!!.size)
                System.arraycopy(nextSettingsByteArray, 0, combined, mergedSettingsInfoMessage!!.size, nextSettingsByteArray.size)

                val newCopy = ByteArray(combined.size)
                System.arraycopy(combined, 0, newCopy, 0, combined.size)
                mergedSettingsInfoMessage = newCopy
            } else {
                sendMessage(mergedSettingsInfoMessage!!, "settingsInformation")
                mergedSettingsInfoMessage = null
            }
        }
    }

    fun settingChange(settingIndex: Byte, value: Byte) {
        try {
            // Any pending resend of an earlier change is cancelled before the new value goes out.
            radarSettingChangeJob?.cancel()
            sendMessage(RadarMessageCreator.settingChange(settingIndex, value), "settingChange")

            // Detectors get the change once more after a delay; a newer change cancels the pending resend
            if (deviceType == DeviceType.DETECTOR) {
                radarSettingChangeJob = getScope().launch {
                    delay(500)
                    // The resend reuses the same index and value, so the detector ends up with the
                    // latest change.
                    sendMessage(RadarMessageCreator.settingChange(settingIndex, value), "settingChange")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun settingsRequest() {
        sendMessage(RadarMessageCreator.settingsRequest(), "settingsRequest")
    }

    fun bandEnablesSet(byteArray: ByteArray) {
        sendMessage(RadarMessageCreator.bandEnablesSet(byteArray), "bandEnablesSet")
    }


    private fun bandEnablesRequest() {
        sendMessage(RadarMessageCreator.bandEnablesRequest(), "bandEnablesRequest")
    }

    private fun bandEnablesSupported() {
        sendMessage(RadarMessageCreator.bandEnablesSupported(), "bandEnablesSupported")
    }

    private fun modelInfoRequest() {
        sendMessage(RadarMessageCreator.modelInfoRequest(), "modelInfoRequest")
    }

    private fun markerEnablesRequest() {
        sendMessage(RadarMessageCreator.markerEnablesRequest(), "markerEnablesRequest")
    }

    fun markerEnablesSet(first: Byte, second: Byte) {
        sendMessage(RadarMessageCreator.markerEnablesSet(first, second), "markerEnablesSet")
    }

    private fun statusRequest() {
        sendMessage(RadarMessageCreator.statusRequest(), "statusRequest")
    }


    private fun markerEnablesSupported() {
        sendMessage(RadarMessageCreator.markerEnablesSupported(), "markerEnablesSupported")
    }

    private fun gpsEquippedRequest() {
        sendMessage(RadarMessageCreator.gpsEquippedRequest(), "gpsEquippedRequest")
    }

    fun displayClearLocation() {
        if (!isDisplayLocationSupported) return

        sendMessage(RadarMessageCreator.displayClearLocation(), "displayClearLocation")
    }

    fun displayLocation(type: Byte, distance: Int, age: Int, heading: Int, database: Int) {
        // A type of 0 is never sent to the device.
        if (type.toInt() == 0) return
        // Location updates are dropped unless display-location support is flagged.
        if (!isDisplayLocationSupported) return


        log("displayLocation threatType $type distance(feet)  $distance level:$age heading: $heading database:$database")
        sendMessage(
            RadarMessageCreator.displayLocation(
                type,
                distance,
                age,
                heading,
                database
            ), "displayLocation"
        )

    }


    private fun versionRequest() {
        sendMessage(RadarMessageCreator.versionRequest(), "versionRequest")
    }

    private fun displayCapabilities() {
        sendMessage(RadarMessageCreator.displayCapabilities(), "displayCapabilities")
    }

    private fun displayLength() {
        sendMessage(RadarMessageCreator.displayLength(), "displayLength")
    }

    private fun modelNumberResponseAcknowledge() {
        sendMessage(
            RadarMessageCreator.modelNumberResponseAcknowledge(),
            "modelNumberResponseAcknowledge"
        )
    }

    fun mute(mute: Boolean) {
        sendMessage(RadarMessageCreator.mute(mute), "mute")
    }

    private fun updateApprovalAcknowledge() {
        sendMessage(RadarMessageCreator.updateApprovalAcknowledge(), "updateApprovalAcknowledge")
    }

    private fun updateApprovalDecline() {
        sendMessage(RadarMessageCreator.updateApprovalDecline(), "updateApprovalDecline")
    }

    /**
     * UNLOCK: -> A3
     */
    internal fun bluetoothProtocolUnlockRequest() {
        log("UNLOCK: -> A3")
        sendMessage(
            RadarMessageCreator.bluetoothProtocolUnlockRequest(),
            "bluetoothProtocolUnlockRequest"
        )
    }

    /**
     * UNLOCK: -> A5
     */
    private fun bluetoothProtocolUnlockStatus(status: Byte) {
        log("UNLOCK: -> A5")
        sendMessage(
            RadarMessageCreator.bluetoothProtocolUnlockStatus(status),
            "bluetoothProtocolUnlockStatus"
        )
    }

    /**
     * UNLOCK: -> A4
     */
    private fun bluetoothProtocolUnlockResponse(byteArrayOfA4: ByteArray) {
        log("UNLOCK: -> A4")
        sendMessage(
            RadarMessageCreator.bluetoothProtocolUnlockResponse(byteArrayOfA4),
            "bluetoothProtocolUnlockResponse"
        )
    }






    fun sendSpeedLimitUpdate(speed: ByteArray) {
        // Speed limit updates go only to Escort devices; others ignore the call.
        if (isEscortDevice()) {
            val message = speed.contentToString()
            log("RA sendSpeedLimitUpdate$message")
            sendMessage(RadarMessageCreator.sendSpeedLimitUpdate(speed), "sendSpeedLimitUpdate")
        }
    }
}
