/*
 * When invoked, asks the given CheckDataScreen to push the map screen.
 */
package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.CoroutineScope

class RefreshScreenJob(
    private val screen: CheckDataScreen,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        screen.pushMapScreen()
    }
}
