/*
 * Shows the hotspot-deletion progress dialog as a child of the fragment, skipping null.
 */
package com.gardatec.dortavio.view.screens.fragments

class ShowDialogLambda(private val fragment: HotspotSettingsFragment) {
    fun showDialog() {
        HotspotSettingsFragment.getHotspotDeletionProgressDialogFragment(fragment)
            ?.show(fragment.childFragmentManager, null)
    }
}
