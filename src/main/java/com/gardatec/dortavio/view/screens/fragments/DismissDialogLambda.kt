/*
 * Dismisses any shown deletion progress dialog, then runs the fragment's dismissal callback.
 */
package com.gardatec.dortavio.view.screens.fragments

private fun HotspotSettingsFragment.dismissHotspotDeletionProgressDialog() {
    hotspotDeletionProgressDialogFragment?.dismiss()
    onProgressDialogDismissed()
}
