/*
 * Starts eleven independent collection coroutines for a RadarAlertFragment in the given scope. The
 * first six are pinned to Dispatchers.Main, and the other five run on the scope's own dispatcher.
 * Because launch returns at once, the jobs run concurrently in no guaranteed order and end when
 * the scope is cancelled.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun launchScopeJobs(scope: CoroutineScope, fragment: RadarAlertFragment) {
    scope.launch(Dispatchers.Main) {
        viewStateCollector(fragment)
    }
    scope.launch(Dispatchers.Main) {
        viewStateCollectLambda(fragment)
    }
    scope.launch(Dispatchers.Main) {
        viewModelFlowCollector2(fragment)
    }
    scope.launch(Dispatchers.Main) {
        parkingLocationCollectionTask(fragment)
    }
    scope.launch(Dispatchers.Main) {
        mapTrackTypeObserver(fragment)
    }
    scope.launch(Dispatchers.Main) {
        locationFlowCollectingLambda(fragment)
    }
    scope.launch {
        stateFlowObserverLambda(fragment)
    }
    scope.launch {
        collectSharedFlowLambda(fragment)
    }
    scope.launch {
        // The cast throws ClassCastException if the fragment is not also a MapboxMapFragment.
        val source = (fragment as MapboxMapFragment).mapViewModel
        val types = source.alertProvider.nearestAlerts
        types.collect(NearestAlertFlowCollector(fragment))
    }
    scope.launch {
        sharedFlowCollectorJob(fragment)
    }
    scope.launch {
        viewModelFlowCollector(fragment)
    }
}
