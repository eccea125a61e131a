package com.gardatec.maps.service.screenfactories.base

/**
 * Resets the navigation state by emitting null.
 */
suspend fun AbstractMapScreen.resetNavigationState() {
    // Collectors of this flow receive null as the cleared state.
    navigationStateHolder().navigationStateFlow().emit(null)
}
