/*
 * Dismisses any progress dialog on the hotspot setup screen and clears its reference. It then
 * shows the setup error dialog in its place.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import com.gardatec.dortavio.view.dialogs.HotspotSetupErrorDialogFragment

suspend fun ReplaceDialogSuspendAction(fragment: OnboardingHotspotSetupFragment) {
    val progressDialog = getProgressDialog(fragment)
    progressDialog?.dismiss()
    clearProgressDialog(fragment)
    HotspotSetupErrorDialogFragment().show(fragment.childFragmentManager, null)
}
