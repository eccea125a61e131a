package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.whenResumed

/**
 * Runs the fragment's resume action once its activity is resumed; does nothing without an activity.
 */
class HotspotSetupResumeCollector(
    private val fragment: OnboardingHotspotSetupFragment,
) {
    suspend fun collect() {
        val activity = fragment.activity ?: return
        // whenResumed runs the block only while the activity is at least RESUMED, suspending it
        // otherwise.
        activity.whenResumed { fragment.replaceDialogSuspendAction() }
    }
}
