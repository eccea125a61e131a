/*
 * Holds map display settings: traffic layer, map type and snapshot flag.
 */
package app.data

import dortavio.core.common.model.MapType

data class MapViewState(
    val trafficEnabled: Boolean,
    val mapType: MapType,
    val isSnapshotEnabled: Boolean,
)
