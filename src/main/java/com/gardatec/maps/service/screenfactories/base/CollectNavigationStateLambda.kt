package com.gardatec.maps.service.screenfactories.base

/**
 * Collects the navigation state and passes every change
 * to onNavigationStateChange.
 */
suspend fun AbstractMapScreen.collectNavigationState() {
    // collect suspends the caller for as long as this flow keeps emitting.
    navigationStateHolder().navigationStateFlow().collect(this::onNavigationStateChange)
}
