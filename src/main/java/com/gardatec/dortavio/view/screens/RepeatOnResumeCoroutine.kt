/*
 * Runs LaunchJobsCoroutine each time the fragment reaches RESUMED, cancels it when the fragment
 * leaves that state, and suspends until the fragment is destroyed.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnResumeCoroutine(private val fragment: SettingsOptionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, LaunchJobsCoroutine(fragment))
    }
}
