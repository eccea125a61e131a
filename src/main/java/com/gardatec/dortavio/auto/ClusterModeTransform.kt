/*
 * Picks the cluster mode: slide or zoom falls back to SingleMode when offline with dashcams
 * listed.
 */
package com.gardatec.dortavio.auto

import app.map.ClusterLoadingState
import app.map.SingleMode
import app.map.SlideMode
import app.map.ZoomMode

/** Adjust cluster mode based on connection and available vehicles. */
fun transformClusterState(state: ClusterLoadingState, connected: Boolean, controller: AutoSessionController): ClusterLoadingState {
    val allowed = state is SlideMode || state is ZoomMode
    // When connected or without dashcams, the state is returned as given.
    return if (allowed && !connected && controller.vehicleListHandler.hasDashcams()) SingleMode else state
}
