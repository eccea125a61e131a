package com.gardatec.maps.presentation.events

/**
 * Clears the alert shown as the nearest one.
 */
object ClearAlertEvent : MapEvent()
