// Stand-in for the Mapbox Directions API request options: keeps what the app asks for; the
// navigation stand-in builds the route from these coordinates.
package com.mapbox.api.directions.v5.models

import com.mapbox.geojson.Point

class RouteOptions private constructor(b: Builder) : java.io.Serializable {
    private val profile = b.profile
    private val coordinates = b.coordinates
    private val alternatives = b.alternatives
    private val steps = b.steps
    private val bannerInstructions = b.bannerInstructions
    private val voiceInstructions = b.voiceInstructions
    private val voiceUnits = b.voiceUnits
    private val language = b.language
    private val exclude = b.exclude
    private val bearings = b.bearings
    private val enableRefresh = b.enableRefresh
    private val overview = b.overview

    fun profile(): String = profile
    fun coordinatesList(): List<Point> = coordinates
    fun alternatives(): Boolean? = alternatives
    fun steps(): Boolean? = steps
    fun bannerInstructions(): Boolean? = bannerInstructions
    fun voiceInstructions(): Boolean? = voiceInstructions
    fun voiceUnits(): String? = voiceUnits
    fun language(): String? = language
    fun excludeList(): List<String>? = exclude
    fun bearingsList(): List<Bearing?>? = bearings
    fun enableRefresh(): Boolean? = enableRefresh
    fun overview(): String? = overview
    fun toBuilder(): Builder = Builder().also {
        it.profile = profile; it.coordinates = coordinates; it.alternatives = alternatives; it.steps = steps
        it.bannerInstructions = bannerInstructions; it.voiceInstructions = voiceInstructions; it.voiceUnits = voiceUnits
        it.language = language; it.exclude = exclude; it.bearings = bearings; it.enableRefresh = enableRefresh; it.overview = overview
    }

    class Builder {
        internal var profile = "driving"
        internal var coordinates: List<Point> = emptyList()
        internal var alternatives: Boolean? = null
        internal var steps: Boolean? = null
        internal var bannerInstructions: Boolean? = null
        internal var voiceInstructions: Boolean? = null
        internal var voiceUnits: String? = null
        internal var language: String? = null
        internal var exclude: List<String>? = null
        internal var bearings: List<Bearing?>? = null
        internal var enableRefresh: Boolean? = null
        internal var overview: String? = null

        fun profile(profile: String) = apply { this.profile = profile }
        fun coordinatesList(coordinates: List<Point>) = apply { this.coordinates = coordinates }
        fun alternatives(alternatives: Boolean?) = apply { this.alternatives = alternatives }
        fun steps(steps: Boolean?) = apply { this.steps = steps }
        fun bannerInstructions(bannerInstructions: Boolean?) = apply { this.bannerInstructions = bannerInstructions }
        fun voiceInstructions(voiceInstructions: Boolean?) = apply { this.voiceInstructions = voiceInstructions }
        fun voiceUnits(voiceUnits: String?) = apply { this.voiceUnits = voiceUnits }
        fun language(language: String?) = apply { this.language = language }
        fun excludeList(exclude: List<String>?) = apply { this.exclude = exclude }
        fun bearingsList(bearings: List<Bearing?>?) = apply { this.bearings = bearings }
        fun enableRefresh(enableRefresh: Boolean?) = apply { this.enableRefresh = enableRefresh }
        fun overview(overview: String?) = apply { this.overview = overview }
        fun build() = RouteOptions(this)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
