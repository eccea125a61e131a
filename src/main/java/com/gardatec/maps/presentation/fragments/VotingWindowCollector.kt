/*
 * Forwards each alert-container event from a flow to the fragment's voting-window handler; the
 * class is visible only within this file.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.events.AlertContainerEvents
import kotlinx.coroutines.flow.FlowCollector

private class VotingWindowCollector(private val fragment: MapboxMapFragment) : FlowCollector<AlertContainerEvents> {
    override suspend fun emit(votingWindowEvents: AlertContainerEvents) {
        fragment.handleVotingWindow(votingWindowEvents)
    }
}
