package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both collectors run at the same time as children of the receiver scope, and they share its
 * cancellation.
 */
private fun CoroutineScope.launchObservers(fragment: SettingProfilesDetailsFragment) {
    launch { com.gardatec.dortavio.view.screens.fragments.StateFlowObserver() }
    launch { com.gardatec.dortavio.view.screens.fragments.ObserveDataFlow() }
}
