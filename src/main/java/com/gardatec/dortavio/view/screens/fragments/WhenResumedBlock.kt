package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.whenResumed

/** Runs [ShowNewDialogCoroutine] once the fragment's activity is resumed. */
class WhenResumedBlock(private val fragment: HotspotSetupFragment) {
    suspend operator fun invoke() {
        // A fragment not attached to an activity shows nothing and returns.
        val activity = fragment.activity ?: return
        activity.whenResumed { ShowNewDialogCoroutine(fragment).invoke() }
    }
}
