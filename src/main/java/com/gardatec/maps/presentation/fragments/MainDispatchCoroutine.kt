/*
 * Launches a child coroutine on the main dispatcher that runs ObserveShortcutsLambda for the map
 * fragment. run returns without awaiting it.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainDispatchCoroutine(
    private val fragment: MapboxMapFragment,
) {

    suspend fun CoroutineScope.run() {
        launch(Dispatchers.Main) { with(ObserveShortcutsLambda(fragment)) { this@launch.run() } }
    }
}
