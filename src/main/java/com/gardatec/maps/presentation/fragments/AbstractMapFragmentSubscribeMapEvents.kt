/*
 * Starts the fragment's map event subscriptions in the given scope, each in its own coroutine so
 * they run concurrently and are cancelled together with the scope. The first six parts are pinned
 * to the main dispatcher.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun AbstractMapFragment.subscribeMapEventsScope(scope: CoroutineScope) {
    scope.launch(Dispatchers.Main) {
        subscribeMapEventsPart1()
    }
    scope.launch(Dispatchers.Main) {
        subscribeMapEventsPart2()
    }
    scope.launch(Dispatchers.Main) {
        subscribeMapEventsPart3()
    }
    scope.launch(Dispatchers.Main) {
        subscribeMapEventsPart4()
    }
    scope.launch(Dispatchers.Main) {
        subscribeMapEventsPart5()
    }
    scope.launch(Dispatchers.Main) {
        subscribeMapEventsPart6()
    }
    // From here on, no dispatcher is passed, so these coroutines run on the scope's own
    // dispatcher.
    scope.launch {
        baseViewModel.mapBaseEventState.collect {
            eventsBaseListener(it)
        }
    }
    scope.launch {
        baseViewModel.mapDataHolder.defenderAlertsViewState.collect { defenderAlertsStateListener(it) }
    }

    scope.launch {
        baseViewModel.mapDataHolder.nearestAlertViewState.collect { nearestAlertStateListener(it) }
    }

    scope.launch {
        subscribeMapEventsPart10()
    }

    scope.launch {
        subscribeMapEventsPart11()
    }
}
