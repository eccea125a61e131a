/*
 * Typed as a suspend function on CoroutineScope so it can be passed directly as a coroutine block;
 * the scope argument itself is unused.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope

/** Collects the profile UI state into [ProfileStateCollector]. */
class ObserveSharedStateFlow(private val fragment: ProfileEditFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.uiState().collect(ProfileStateCollector(fragment))
    }
}
