/*
 * Emits a single Boolean snapshot of the monitor's current connection status.
 */
package com.gardatec.dortavio.auto

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitConnectedState(controller: AutoSessionController) {
    emit(controller.connectionMonitor.isConnected())
}
