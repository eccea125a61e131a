/*
 * Makes back leave landscape first: a back press in landscape only requests user-portrait
 * orientation, and only a later press in portrait goes on to the normal back handling.
 */
package com.gardatec.gallery.presentation

import android.content.pm.ActivityInfo
import androidx.activity.OnBackPressedCallback
import app.core.isPortrait

class BackPressCallback constructor(
    private val liveViewFragment: LiveViewFragment,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (isEnabled) {
            // switch to portrait if not and return
            if (!liveViewFragment.requireContext().isPortrait()) {
                liveViewFragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                return
            }

            // Disabling before replaying keeps the dispatcher from routing the replayed press back
            // to this callback again.
            isEnabled = false
            liveViewFragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
