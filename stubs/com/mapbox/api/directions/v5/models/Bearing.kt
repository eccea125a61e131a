// Stand-in for the Mapbox Directions API bearing of a route waypoint.
package com.mapbox.api.directions.v5.models

class Bearing private constructor(private val angle: Double, private val degrees: Double) : java.io.Serializable {
    fun angle(): Double = angle
    fun degrees(): Double = degrees

    class Builder {
        private var angle = 0.0
        private var degrees = 0.0
        fun angle(angle: Double) = apply { this.angle = angle }
        fun degrees(degrees: Double) = apply { this.degrees = degrees }
        fun build() = Bearing(angle, degrees)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
