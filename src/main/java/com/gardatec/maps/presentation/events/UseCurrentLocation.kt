package com.gardatec.maps.presentation.events

/**
 * Makes the user location the origin of the route.
 */
object UseCurrentLocation : MapEvent()
