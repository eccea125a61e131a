/*
 * Suspends while forwarding each AlertContainerEvents from the map view model to
 * handleVotingWindow.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.events.AlertContainerEvents

private suspend fun MapboxMapFragment.observeVotingWindow() {
    this.mapViewModel.o().collect { votingWindowState: AlertContainerEvents ->
        handleVotingWindow(votingWindowState)
    }
}
