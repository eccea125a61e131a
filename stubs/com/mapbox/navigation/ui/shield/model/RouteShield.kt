// Stand-in for the older package names of the Mapbox Navigation road shield types.
package com.mapbox.navigation.ui.shield.model

typealias RouteShieldCallback = com.mapbox.navigation.tripdata.shield.model.RouteShieldCallback
typealias RouteShieldError = com.mapbox.navigation.tripdata.shield.model.RouteShieldError
typealias RouteShieldResult = com.mapbox.navigation.tripdata.shield.model.RouteShieldResult
