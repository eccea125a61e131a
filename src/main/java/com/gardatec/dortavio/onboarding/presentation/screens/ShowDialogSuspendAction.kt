/*
 * Shows the hotspot setup progress dialog in the child fragment manager, only when one exists.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

suspend fun ShowDialogSuspendAction(fragment: OnboardingHotspotSetupFragment) {
    val progressDialog = getProgressDialog(fragment)
    progressDialog?.show(fragment.childFragmentManager, null)
}
