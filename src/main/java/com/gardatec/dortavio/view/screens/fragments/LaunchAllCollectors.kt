/*
 * Starts two sibling coroutines in the caller's scope, one collecting the fragment's view state
 * and one running a settings event collector.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAllCollectors(private val fragment: AccountProfileFragment) {
  suspend fun launchOn(scope: CoroutineScope) {
    scope.launch { fragment.collectViewState() }

    scope.launch(block = SettingsEventCollector(fragment))
  }
}
