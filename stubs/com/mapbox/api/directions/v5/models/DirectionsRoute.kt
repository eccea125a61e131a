// Stand-in for the Mapbox Directions API route model: legs, steps, maneuvers, waypoints and
// voice instructions, as plain values.
package com.mapbox.api.directions.v5.models

import com.mapbox.geojson.Point

class DirectionsRoute(
    private val distance: Double,
    private val duration: Double,
    private val geometry: List<Point>,
    private val legs: List<RouteLeg>,
    private val waypoints: List<DirectionsWaypoint>,
    private val routeOptions: RouteOptions,
    private val routeIndex: String,
) : java.io.Serializable {
    fun distance(): Double = distance
    fun duration(): Double = duration
    fun geometryPoints(): List<Point> = geometry
    fun legs(): List<RouteLeg>? = legs
    fun waypoints(): List<DirectionsWaypoint>? = waypoints
    fun routeOptions(): RouteOptions = routeOptions
    fun routeIndex(): String = routeIndex
}

class RouteLeg(
    private val distance: Double,
    private val duration: Double,
    private val summary: String?,
    private val steps: List<LegStep>,
) : java.io.Serializable {
    fun distance(): Double = distance
    fun duration(): Double = duration
    fun summary(): String? = summary
    fun steps(): List<LegStep>? = steps
}

class LegStep(
    private val distance: Double,
    private val duration: Double,
    private val name: String?,
    private val maneuver: StepManeuver,
    private val voiceInstructions: List<VoiceInstructions>,
    private val geometry: List<Point>,
) : java.io.Serializable {
    fun distance(): Double = distance
    fun duration(): Double = duration
    fun name(): String? = name
    fun maneuver(): StepManeuver = maneuver
    fun voiceInstructions(): List<VoiceInstructions>? = voiceInstructions
    fun geometryPoints(): List<Point> = geometry
}

class StepManeuver(
    private val location: Point,
    private val type: String?,
    private val modifier: String?,
    private val instruction: String?,
    private val bearingBefore: Double?,
    private val bearingAfter: Double?,
    private val exit: Int? = null,
) : java.io.Serializable {
    fun location(): Point = location
    fun type(): String? = type
    fun modifier(): String? = modifier
    fun instruction(): String? = instruction
    fun bearingBefore(): Double? = bearingBefore
    fun bearingAfter(): Double? = bearingAfter
    fun exit(): Int? = exit

    companion object {
        const val DEPART = "depart"
        const val ARRIVE = "arrive"
        const val TURN = "turn"
        const val CONTINUE = "continue"
    }
}

class VoiceInstructions(
    private val distanceAlongGeometry: Double?,
    private val announcement: String?,
    private val ssmlAnnouncement: String?,
) : java.io.Serializable {
    fun distanceAlongGeometry(): Double? = distanceAlongGeometry
    fun announcement(): String? = announcement
    fun ssmlAnnouncement(): String? = ssmlAnnouncement

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder {
        private var distanceAlongGeometry: Double? = null
        private var announcement: String? = null
        private var ssmlAnnouncement: String? = null
        fun distanceAlongGeometry(value: Double?) = apply { distanceAlongGeometry = value }
        fun announcement(value: String?) = apply { announcement = value }
        fun ssmlAnnouncement(value: String?) = apply { ssmlAnnouncement = value }
        fun build() = VoiceInstructions(distanceAlongGeometry, announcement, ssmlAnnouncement)
    }
}

class DirectionsWaypoint(private val name: String, private val location: Point) : java.io.Serializable {
    fun name(): String = name
    fun location(): Point = location
}
