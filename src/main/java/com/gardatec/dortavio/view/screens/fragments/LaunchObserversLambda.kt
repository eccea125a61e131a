/*
 * Runs the StateFlowObserver and ObserveDataFlow for the fragment in two separate child
 * coroutines, so neither waits for the other.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchObservers(fragment: SettingProfilesDetailsFragment) {
    launch { com.gardatec.dortavio.view.screens.fragments.StateFlowObserver(fragment).observeState() }
    launch { com.gardatec.dortavio.view.screens.fragments.ObserveDataFlow(fragment)() }
}
