/*
 * Launches six OTA fragment collectors as separate coroutines in the caller's scope, so they run
 * concurrently and end when that scope is cancelled.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OtaUpdateLaunchScope(private val fragment: OTAUpdateFragment) {

    operator fun invoke(scope: CoroutineScope) {
        scope.launch { fragment.collectOtaViewStates() }
        scope.launch { OtaFlowCollector(fragment).collect() }
        scope.launch { fragment.collectOtaUpdateState() }
        scope.launch { OtaUpdateStateCollectJob(fragment).run() }
        // This passes the new coroutine's own scope, not the caller's.
        scope.launch { OtaStateCollectLambda(fragment)(this) }
        scope.launch {
            fragment.viewModel.getUploadFlow().collect(OtaUploadViewCollector(fragment))
        }
    }
}
