/*
 * Sends one Unit signal into the store's main view mode channel.
 */
package com.gardatec.maps.domain.utility

class SendMainViewModeChangeCoroutine(private val store: MainViewModeStore) {
    suspend operator fun invoke() {
        store._mainViewModeChangeChannel.send(Unit)
    }
}
