/*
 * Callable wrapper that asks the given screen to push its map screen.
 */
package com.gardatec.maps.service.screenfactories

class ShowMapScreenLambda(private val screen: CheckDataScreen) {
    suspend operator fun invoke() {
        screen.pushMapScreen()
    }
}
