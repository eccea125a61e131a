/*
 * Launches CollectFlowCoroutine for an AboutDeviceFragment in the given scope and returns without
 * waiting for it.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private inline fun AboutDeviceFragment.launchScope(scope: CoroutineScope) {
    scope.launch { CollectFlowCoroutine() }
}
