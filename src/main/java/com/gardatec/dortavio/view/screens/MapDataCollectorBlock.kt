/*
 * Passes each nearest-alert view state to the activity's listener for as long as the flow keeps
 * emitting.
 */
package com.gardatec.dortavio.view.screens

internal suspend fun MainActivity.collectMapData() {
    mapDataHolder.nearestAlertViewState
        .collect { viewState ->
            nearestAlertStateListener(viewState)
        }
}
