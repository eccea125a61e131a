package com.gardatec.dortavio.view.screens.fragments

/**
 * Coroutine body that collects [SurveillanceSettingsFragment]'s view model view effects.
 *
 * Each emitted effect is forwarded to [ViewEffectCollector]. The collection does not complete
 * on its own.
 */
class StateFlowCollectCoroutine(private val fragment: SurveillanceSettingsFragment) {
    suspend fun run() {
        // viewModel is read when run starts, so the fragment must be able to supply its view model
        // then.
        fragment.viewModel.viewEffect.collect(ViewEffectCollector(fragment))
    }
}
