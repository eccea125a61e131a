package com.gardatec.dortavio.view.screens.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view's launch block of [ApplyDeviceProfileFragment]: the apply progress and events are
 * collected while the view is started.
 */
class ApplyDeviceProfileLaunchBlock(
    private val fragment: ApplyDeviceProfileFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApplyDeviceProfileStartedJob(fragment)
    }
}
