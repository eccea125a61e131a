/*
 * Starts four sibling coroutines in the receiver scope, each collecting one of the fragment's
 * view-model flows and passing every emitted value to the matching fragment listener, until that
 * flow ends or the scope is cancelled.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.subscribeEvents(fragment: MapViewFragment) {

    // Each collector needs its own launch because collect suspends, so in one coroutine the later
    // flows would not be collected until the earlier ones finished.
    launch {
        fragment.viewModel.containerEventState.collect { fragment.containerEventListener(it) }
    }

    launch {
        fragment.viewModel.viewState.collect { fragment.viewStateListener(it) }
    }

    launch {
        fragment.viewModel.locationHolder.speedViewState.collect { fragment.speedStateListener(it)  }
    }

    launch {
        fragment.viewModel.newAwardNotificationViewState.collect {fragment.newAwardNotificationListener(it)}
    }
}
