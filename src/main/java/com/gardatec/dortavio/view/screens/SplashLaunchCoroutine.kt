/*
 * Launches SplashStateCollectLambda as a child of the given scope and returns without waiting for
 * it.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashLaunchCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = SplashStateCollectLambda(activity))
    }
}
