/*
 * Launches the two observers as sibling coroutines, so cancelling the receiver scope stops both.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.startJobs(host: TimeZoneFragment) {
    launch { observeMessageFlow(host) }
    launch { observeSettingsSearchFlow(host) }
}
