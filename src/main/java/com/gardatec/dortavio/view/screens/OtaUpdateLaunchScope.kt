package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OtaUpdateLaunchScope(private val fragment: OTAUpdateFragment) {

    /**
     * Each collector runs in its own child coroutine, so one suspended collect never blocks the
     * others; cancelling the scope stops all six.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch { OtaFlowCollectorBlock(fragment)() }
        scope.launch { OtaFlowCollector(fragment)() }
        scope.launch { OtaUpdateFlowCollector(fragment)() }
        scope.launch { OtaUpdateStateCollectJob(fragment)() }
        scope.launch { OtaStateCollectLambda(fragment)() }
        scope.launch {
            fragment.viewModel.getUploadFlow().collect(OtaUploadViewCollector(fragment))
        }
    }
}
