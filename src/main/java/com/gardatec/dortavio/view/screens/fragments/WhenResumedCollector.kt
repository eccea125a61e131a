package com.gardatec.dortavio.view.screens.fragments

/**
 * Utility function to safely dismiss and release the progress dialog
 */
private fun SettingsFragment.dismissHotspotSetupProgressDialog() {
    hotspotSetupProgressDialog?.dismiss()
    // The field is cleared so that a second call finds null and does nothing.
    hotspotSetupProgressDialog = null // Release reference
}
