// Stand-in for the newer package names of the Mapbox Navigation trip progress formatting.
package com.mapbox.navigation.tripdata.progress.model

typealias DistanceRemainingFormatter = com.mapbox.navigation.ui.tripprogress.model.DistanceRemainingFormatter
typealias EstimatedTimeOfArrivalFormatter = com.mapbox.navigation.ui.tripprogress.model.EstimatedTimeToArrivalFormatter
typealias TimeRemainingFormatter = com.mapbox.navigation.ui.tripprogress.model.TimeRemainingFormatter
typealias TripProgressUpdateFormatter = com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter
typealias TripProgressUpdateValue = com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateValue
