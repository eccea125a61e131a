/*
 * Starts four collectors in the given scope, one coroutine each.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MapboxMapFragment.launchViewStateCollectors(scope: CoroutineScope) {
    // Separate launches keep one suspended collect from blocking the rest.
    scope.launch { collectMapDisplayState() }
    scope.launch { collectNavigationState() }
    scope.launch { collectAlertsEvents() }
    scope.launch { collectViewState() }
}
