/*
 * Puts one Bluetooth state on the incident manager's event channel with trySend, which does not
 * suspend.
 */
package com.gardatec.dortavio.bluetooth

class EventSendingLambda(
    private val incidentManager: IncidentManager,
    private val event: BluetoothState
) {
    fun send() {
        incidentManager._incidentEventChannel.trySend(
            event
        )
    }
}
