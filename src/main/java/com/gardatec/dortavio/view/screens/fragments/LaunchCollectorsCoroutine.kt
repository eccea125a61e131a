/*
 * Starts two sibling coroutines in the receiver scope, one running the fragment's state-flow
 * collector and one its shared-flow collector. Cancelling the scope stops both.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.launchCollectorsCoroutine(fragment: EditDeviceNameFragment) {
    launch {
        fragment.stateFlowCollector()
    }
    launch {
        fragment.sharedFlowCollectorCoroutine()
    }
}
