package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of [WatermarksFragment]: collects the view state and the one-off effects side by
 * side (dualLaunchCoroutine).
 */
class WatermarkSettingCollector(private val fragment: WatermarksFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.dualLaunchCoroutine(fragment)
    }
}
