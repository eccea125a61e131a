package com.gardatec.dortavio.auto

import app.map.ClusterLoadingState
import app.map.SlideMode
import app.map.ZoomMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Forward cluster updates only while in slide or zoom mode. */
suspend fun FlowCollector<ClusterLoadingState>.emitClusterFlowIfSlideOrZoom(state: ClusterLoadingState, controller: AutoSessionController) {
    // Other states emit nothing; emitAll suspends until clusterUpdates completes.
    if (state is SlideMode || state is ZoomMode) emitAll(controller.clusterUpdates)
}
