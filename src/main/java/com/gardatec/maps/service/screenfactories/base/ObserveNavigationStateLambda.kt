package com.gardatec.maps.service.screenfactories.base

/**
 * Collects the external search destinations with a [LocationCollector].
 */
suspend fun AbstractMapScreen.observeNavigationState() {
    // Suspends the caller until the destination flow completes or the call is cancelled.
    externalSearchDestinationHolder().destinationFlow().collect(
        LocationCollector(this)
    )
}
