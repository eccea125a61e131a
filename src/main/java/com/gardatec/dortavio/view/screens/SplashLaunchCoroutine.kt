package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashLaunchCoroutine(private val activity: SplashActivity) {
    fun CoroutineScope.run() {
        // The collector runs as a child of the receiver scope and ends when that scope is
        // cancelled.
        launch(block = SplashStateCollectLambda(activity))
    }
}
