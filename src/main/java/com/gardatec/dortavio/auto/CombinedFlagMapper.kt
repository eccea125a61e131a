package com.gardatec.dortavio.auto

import app.map.ClusterLoadingState
import app.map.RepeatMode
import app.map.ZoomMode

/** Map connection and vehicle availability to UI mode. */
fun combineFlags(connected: Boolean, hasVehicles: Boolean): ClusterLoadingState? = when {
    // Offline always maps to RepeatMode whatever hasVehicles is; connected with vehicles gives
    // null.
    connected && !hasVehicles -> ZoomMode
    connected && hasVehicles -> null
    else -> RepeatMode
}
