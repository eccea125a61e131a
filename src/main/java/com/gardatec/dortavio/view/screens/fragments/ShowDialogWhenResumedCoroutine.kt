/*
 * Waits until the host activity is resumed, then shows the progress dialog, if one is returned, as
 * a child fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.whenResumed

suspend fun HotspotSetupFragment.showDialogWhenResumed() {
    activity?.whenResumed {
        getHotspotSetupProgressDialog()?.show(childFragmentManager, null)
    }
}
