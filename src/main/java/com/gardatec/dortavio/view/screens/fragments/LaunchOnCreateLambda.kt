/*
 * When invoked with a scope, starts a child coroutine running GpsFragment's
 * secondSharedFlowCollectorCoroutine and returns without waiting for it.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchOnCreateLambda(private val fragment: GpsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.secondSharedFlowCollectorCoroutine()
        }
    }
}
