/*
 * Coroutine block that runs ScopeLaunchLambda while the alert fragment's view lifecycle is at
 * least CREATED. It cancels the lambda below that state and restarts it on return.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CreatedLifecycleBlock(private val radarAlertFragment: RadarAlertFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        radarAlertFragment.getViewLifecycleOwner().getLifecycle().repeatOnLifecycle(
            Lifecycle.State.CREATED,
            ScopeLaunchLambda(radarAlertFragment)
        )
    }
}
