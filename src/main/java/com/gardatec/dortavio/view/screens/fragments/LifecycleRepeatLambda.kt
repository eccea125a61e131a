/*
 * Runs launchObservers each time the fragment reaches STARTED and cancels that block when it falls
 * below STARTED; invoke suspends until the lifecycle is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRepeatLambda(private val settingProfilesDetailsFragment: SettingProfilesDetailsFragment) {

  suspend fun invoke() {
    settingProfilesDetailsFragment.repeatOnLifecycle(Lifecycle.State.STARTED)
    { launchObservers(settingProfilesDetailsFragment) }
  }
}
