/*
 * Suspends while feeding the activity view model's state into a LanguageSelectorStateCollector.
 */
package com.gardatec.dortavio.view.screens

internal class LanguageSelectorStateCollectJob(private val activity: LanguageSelectorActivity) {

    suspend fun run() {
        activity.viewModel.state.collect(LanguageSelectorStateCollector(activity))
    }
}
