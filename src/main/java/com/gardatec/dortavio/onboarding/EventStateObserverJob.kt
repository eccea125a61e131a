/*
 * Pipes the view model's event stream into one EventCollector; observe returns only when the flow
 * completes or is cancelled.
 */
package com.gardatec.dortavio.onboarding

class EventStateObserverJob(
    private val activity: OnboardingActivity
) {

    private val collector = EventCollector(activity)

    suspend fun observe() {
        activity.viewModel.eventState.collect(collector)
    }
}
