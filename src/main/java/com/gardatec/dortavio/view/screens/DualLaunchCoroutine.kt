/*
 * Launches SettingsStateCollectJob and WatermarkStateCollectLambda as two concurrent sibling
 * coroutines in the receiver scope, and both are cancelled with that scope.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.dualLaunchCoroutine(fragment: WatermarksFragment) {
    launch(block = com.gardatec.dortavio.view.screens.SettingsStateCollectJob(fragment))
    launch(block = com.gardatec.dortavio.view.screens.WatermarkStateCollectLambda(fragment))
}
