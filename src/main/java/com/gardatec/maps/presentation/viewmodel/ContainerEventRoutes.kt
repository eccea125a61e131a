/*
 * Carries destination points, a route index and exclusion strings as a sheet value whose text form
 * is labelled StartTBT.
 */
package com.gardatec.maps.presentation.viewmodel

import com.mapbox.geojson.Point

data class ContainerEventRoutes(
    val destinationPoints: List<Point>,
    val routeIndex: Int,
    val excludeList: List<String>
) : SheetViewModelBase() {

    override fun toString(): String =
        "StartTBT(destinationPoints=$destinationPoints, routeIndex=$routeIndex, excludeList=$excludeList)"
}
