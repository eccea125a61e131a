/*
 * Calls showDialog once the host activity is resumed, and does nothing when the fragment has no
 * activity.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.whenResumed

suspend fun HotspotSettingsFragment.whenResumed() {
    activity?.whenResumed {
        showDialog()
    }
}
