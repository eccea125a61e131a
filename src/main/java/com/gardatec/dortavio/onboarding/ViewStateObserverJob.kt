/*
 * Feeds the view model's view states into one ViewStateCollector; observe returns only when the
 * flow completes or is cancelled.
 */
package com.gardatec.dortavio.onboarding

class ViewStateObserverJob(
    private val activity: OnboardingActivity
) {

    private val collector = ViewStateCollector(activity)

    suspend fun observe() {
        activity.viewModel.viewState.collect(collector)
    }
}
