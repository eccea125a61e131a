package dortavio.core.bt.model

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.utils.BtCodec

/**
 * Polling loop for the Bluetooth protocol unlock of [DortaVioBtDevice].
 *
 * Every 4 seconds (up to 100,000 ms total) it sends
 * [RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_REQUEST] with a random code until
 * [DortaVioBtDevice.isUnlockCompletedApplication] returns `true`.
 * On timeout with the coroutine still active, it logs the radar detector unlock state.
 * In both cases a status request follows when [DortaVioBtDevice.isUnlockCompleted] is `true`.
 */
class UnlockRequestLoop(private val device: DortaVioBtDevice) {

    /** Each iteration waits this long before sending the next request. */
    private val REQUEST_INTERVAL_MS = 4_000L

    /** Maximum time budget for the entire polling loop. */
    private val TIMEOUT_MS = 100_000L

    /** Runs until unlock is confirmed or [TIMEOUT_MS] is exhausted. */
    suspend fun CoroutineScope.run() {
        var elapsed = 0L
        // The budget counts only delay steps, and the last pass runs at elapsed 100,000, so there
        // are up to 26 requests and 104,000 ms of waiting. Send time is not counted.
        while (isActive && elapsed <= TIMEOUT_MS) {
            // This is checked before each send, so an unlock already confirmed on entry sends no
            // unlock request at all.
            if (DortaVioBtDevice.isUnlockCompletedApplication(device)) {
                // Unlock confirmed — request the device status if ready.
                if (device.isUnlockCompleted()) {
                    device.sendMessage(
                        "statusRequest",
                        byteArrayOf(
                            -11,
                            1,
                            RadarRequest.STATUS_REQUEST.value()
                        ),
                        false
                    )
                }
                // Returning here skips the timeout log below.
                return
            }

            // Not yet confirmed — send another unlock request with a fresh random code.
            val randomCode = UUID.randomUUID()
            // Indexes 0 to 9 are read below, so a result shorter than 10 bytes throws.
            val encodedUuid = BtCodec.encodeSmartphoneCode(
                randomCode.leastSignificantBits,
                randomCode.mostSignificantBits
            )
            // The second byte is the count of the bytes after it: the opcode plus 10 code bytes is
            // 11. The status frame gives 1 for its single opcode.
            device.sendMessage(
                "bluetoothProtocolUnlockRequest",
                byteArrayOf(
                    -11,
                    11,
                    RadarRequest.BLUETOOTH_PROTOCOL_UNLOCK_REQUEST.value(),
                    encodedUuid[0], encodedUuid[1], encodedUuid[2], encodedUuid[3],
                    encodedUuid[4], encodedUuid[5], encodedUuid[6], encodedUuid[7],
                    encodedUuid[8], encodedUuid[9]
                ),
                false
            )
            delay(REQUEST_INTERVAL_MS)
            elapsed += REQUEST_INTERVAL_MS
        }

        // Reaching here without a return means the loop exhausted its budget.
        if (isActive) {
            // This runs only when the budget ran out while still active. A cancelled coroutine
            // skips both the log and the status request.
            device.logFailure(
                "isUnlockProtCompleteRD " +
                    DortaVioBtDevice.isUnlockCompletedRadarDetector(device)
            )
            // A status request can still go out here even though the application unlock was never
            // confirmed.
            if (device.isUnlockCompleted()) {
                device.sendMessage(
                    "statusRequest",
                    byteArrayOf(
                        -11,
                        1,
                        RadarRequest.STATUS_REQUEST.value()
                    ),
                    false
                )
            }
        }
    }
}
