/*
 * Starts trip info collection in a new coroutine of the given scope.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MapboxMapFragment.launchTripInfoCollector(scope: CoroutineScope) {
    scope.launch { collectTripInfo() }
}
