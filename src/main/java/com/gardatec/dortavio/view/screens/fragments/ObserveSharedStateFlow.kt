package com.gardatec.dortavio.view.screens.fragments

/** Collects the profile UI state into [ProfileStateCollector]. */
class ObserveSharedStateFlow(private val fragment: ProfileEditFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        // One collector handles every state; this suspends until the flow ends or cancellation.
        viewModel.uiState().collect(ProfileStateCollector(fragment))
    }
}
