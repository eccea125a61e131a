/*
 * Suspends until the connection's pairing-state flow emits false, then returns that value.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.flow.first

class FirstStateFlowLambda(private val connection: BleDeviceConnection) {
    suspend operator fun invoke() = connection
        .getPairingState()
        .first {
            it.not()
        }
}
