/*
 * Passes each alerts event from baseViewModel to handleVotingWindow while collecting.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun MapboxMapFragment.collectAlertsEvents() =
    baseViewModel.alertsEventState.collect { event ->
        handleVotingWindow(event)
    }
