/*
 * Suspends while the fragment's view-model effects stream into an AppSettingsEffectCollector.
 */
package com.gardatec.dortavio.view.screens.fragments

class CollectFlowLambda() {
    suspend fun collectFlow(fragment: AppSettingsGraphicalFragment) {
        fragment.viewModel.effects.collect(AppSettingsEffectCollector(fragment))
    }
}
