// Stand-in for the newer package name of the Mapbox Navigation maneuver and turn icon APIs.
package com.mapbox.navigation.tripdata.maneuver.api

typealias MapboxManeuverApi = com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi
typealias MapboxTurnIconsApi = com.mapbox.navigation.ui.maneuver.api.MapboxTurnIconsApi
