// Stand-in for the newer package name of the Mapbox Navigation maneuver model.
package com.mapbox.navigation.tripdata.maneuver.model

typealias Maneuver = com.mapbox.navigation.ui.maneuver.model.Maneuver
typealias ManeuverError = com.mapbox.navigation.ui.maneuver.model.ManeuverError
typealias PrimaryManeuver = com.mapbox.navigation.ui.maneuver.model.PrimaryManeuver
typealias TurnIconError = com.mapbox.navigation.ui.maneuver.model.TurnIconError
typealias TurnIconResources = com.mapbox.navigation.ui.maneuver.model.TurnIconResources
