package com.gardatec.dortavio.view.screens.fragments

/** Collects the ViewModel name state flow into [NameStateCollector]. */
class CollectFlowLambda2(private val fragment: EditDriverNameFragment) {
    suspend operator fun invoke() {
        // Suspends until the name flow completes or the calling coroutine is cancelled.
        fragment.viewModel.nameState()
            .collect(NameStateCollector(fragment))
    }
}
