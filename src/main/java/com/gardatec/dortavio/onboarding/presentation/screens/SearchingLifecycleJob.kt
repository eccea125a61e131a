/*
 * Watches the searching view state while the view is at least STARTED, restarting collection on
 * each return to STARTED.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class SearchingLifecycleJob(private val fragment: OnboardingSearchingFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                fragment.viewModel.viewStateFlow().collect {
                    // Each emission with cameras listed repeats both calls: the animator is
                    // cancelled and OnStart sent again.
                    if (it.dashCameraList.isNotEmpty()) {
                        fragment.cancelProgressAnimator()
                        fragment.viewModel.onEvent(OnboardingEvent.OnStart)
                    }
                }
            }
        }
    }
}
