/*
 * Suspends until the fragment's activity is resumed, then runs DismissDialogResetLambda; does
 * nothing when no activity is attached.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.whenResumed

class ActivityWhenResumedLambda(private val hotspotSetupFragment: HotspotSetupFragment) {

  suspend fun invoke() {
    hotspotSetupFragment.activity?.whenResumed {
      DismissDialogResetLambda(hotspotSetupFragment).invoke()
    }
  }
}
