// Stand-in for the newer package name of the Mapbox Navigation trip progress API.
package com.mapbox.navigation.tripdata.progress.api

typealias MapboxTripProgressApi = com.mapbox.navigation.ui.tripprogress.api.MapboxTripProgressApi
