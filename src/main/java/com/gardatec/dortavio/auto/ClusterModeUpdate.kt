package com.gardatec.dortavio.auto

import app.map.ClusterLoadingState

/** Update the shared cluster loading state. */
fun setClusterState(state: ClusterLoadingState, controller: AutoSessionController) {
    // Overwrites the shared value; the previous state is not kept.
    controller.clusterState.value = state
}
