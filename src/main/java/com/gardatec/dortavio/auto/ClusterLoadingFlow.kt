package com.gardatec.dortavio.auto

import app.map.ClusterLoadingState
import app.map.ZoomMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emit loading states; a null state is replaced by the vehicle fetch flow. */
suspend fun FlowCollector<ClusterLoadingState?>.emitLoadingState(state: ClusterLoadingState?, controller: AutoSessionController) {
    when (state) {
        null -> {
            // Null itself is never emitted; the fetch flow replaces it entirely.
            emitAll(controller.vehicleFetchStates)
            return
        }
        // Zoom emits its zoom states first, then ZoomMode once they complete.
        ZoomMode -> emitAll(controller.zoomModeStates)
        else -> {}
    }
    emit(state)
}
