package app.mapui.geometry

/**
 * Passes only progress to BaseRouteState; no maneuver or shield data is given.
 */
data class IntermediateDestinationArrivalEvent(private val progress: MapBoxRouteProgress) :
    BaseRouteState(progress) {
    override fun toString(): String = "OnIntermediateDestinationArrival(progress=$progress)"
}
