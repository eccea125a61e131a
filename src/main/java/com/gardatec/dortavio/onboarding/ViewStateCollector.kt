/*
 * Mirrors each emitted onboarding view state onto the activity, reducing it to the loading flag
 * that drives the overlay; all other fields are ignored here.
 */
package com.gardatec.dortavio.onboarding

import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(
    private val activity: OnboardingActivity
) : FlowCollector<OnboardingViewState> {

    override suspend fun emit(viewState: OnboardingViewState) {
        activity.onOverlayChanged(viewState.isLoading)
    }
}
