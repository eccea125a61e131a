/*
 * Replaces the hotspot progress dialog with an error dialog, clearing the fragment's reference
 * after dismissing it.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.view.dialogs.HotspotSetupErrorDialogFragment

class ShowNewDialogCoroutine(private val fragment: HotspotSetupFragment) {
  suspend fun showNewDialog() {
    fragment.hotspotSetupProgressDialog?.dismiss()
    fragment.hotspotSetupProgressDialog = null
    HotspotSetupErrorDialogFragment().show(fragment.childFragmentManager, null)
  }
}
