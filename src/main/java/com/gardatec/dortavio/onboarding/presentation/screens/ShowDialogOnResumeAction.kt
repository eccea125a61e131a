/*
 * Waits until the host activity is resumed, then shows the progress dialog. It does nothing if the
 * fragment is detached.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.lifecycle.whenResumed

suspend fun ShowDialogOnResumeAction(fragment: OnboardingHotspotSetupFragment) {
    val activity = fragment.activity
    if (activity != null) {
        activity.whenResumed {
            ShowDialogSuspendAction(fragment)
        }
    }
}
