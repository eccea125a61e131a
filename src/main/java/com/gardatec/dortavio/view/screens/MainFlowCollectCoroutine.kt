/*
 * Collects MainActivity's sync state flow and hands each value to a BleScanErrorCollector.
 */
package com.gardatec.dortavio.view.screens

suspend fun mainFlowCollectCoroutine(activity: MainActivity) {
    activity.viewModel.syncStateFlow().collect(
        BleScanErrorCollector(activity),
    )
}
