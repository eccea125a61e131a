/*
 * Collects the install manager's onboarding events for the main activity, handing each to
 * OnboardingEmissionHandler, and suspends while collection runs.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope

class MainActivityCollectLambda(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      activity.viewModel.installManager.onboardingEvents.collect(OnboardingEmissionHandler(activity))
   }
}
