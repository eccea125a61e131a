/*
 * Launches a coroutine on the main dispatcher in the receiver scope. The coroutine runs a
 * SearchStateObserver for the fragment and hands it the coroutine's own scope.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.LaunchOnMainLambda(favoritesFragment: FavoritesFragment) {
    launch(Dispatchers.Main) {
        com.gardatec.maps.presentation.fragments.SearchStateObserver(favoritesFragment).invoke(this)
    }
}
