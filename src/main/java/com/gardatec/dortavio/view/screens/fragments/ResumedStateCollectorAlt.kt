package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [LaunchOnCreateLambda] every time the fragment reaches the `RESUMED` state,
 * cancelling it again when the lifecycle drops below `RESUMED`.
 */
class ResumedStateCollectorAlt(private val fragment: GpsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.RESUMED
        // A new block is built for each invoke; repeatOnLifecycle restarts that block on every
        // return to RESUMED.
        val block = LaunchOnCreateLambda(fragment)
        // This suspends until the lifecycle is destroyed, so any code after this call would only
        // run after destruction.
        fragment.repeatOnLifecycle(state, block)
    }
}
