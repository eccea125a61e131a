/*
 * Starts two child coroutines in the caller's scope and returns without waiting; one feeds view
 * state to the profile edit collector, the other collects save events.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches two coroutines in a single [CoroutineScope] extension.
 */
suspend fun CoroutineScope.ScreenLaunchCoroutine(fragment: SaveDeviceProfileFragment) {
    launch { fragment.viewModel.viewState.collect(ProfileEditStateCollector(fragment)) }
    launch { SaveDeviceProfileEventsJob(fragment).collect() }
}
