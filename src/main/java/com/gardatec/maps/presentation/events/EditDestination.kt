package com.gardatec.maps.presentation.events

/**
 * Starts editing the destination at the given position.
 */
data class EditDestination(val index: Int) : MapEvent()
