package com.gardatec.maps.presentation.events

/**
 * Adds an empty destination to the route.
 */
object AddDestination : MapEvent()
