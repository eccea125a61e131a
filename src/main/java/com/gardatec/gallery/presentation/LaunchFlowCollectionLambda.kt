/*
 * Starts collecting the gallery view model's adapter updates in a new coroutine of the given
 * scope, so cancelling that scope stops collection.
 */
package com.gardatec.gallery.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda class for coroutine launch in GalleryFragment.
 */
class LaunchFlowCollectionLambda(private val fragment: GalleryFragment) {
    fun launchCollection(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch {
            FlowCollectingLambda(fragment).collect()
        }
    }
}
