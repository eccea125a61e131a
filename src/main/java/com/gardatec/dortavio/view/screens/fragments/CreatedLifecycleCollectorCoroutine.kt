/*
 * Runs LaunchMainObserversLambda whenever the fragment reaches at least CREATED, and cancels it
 * when the lifecycle drops below that state.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun CreatedLifecycleCollectorCoroutine(fragment: DeleteAccountFragment) =
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, LaunchMainObserversLambda(fragment, null))
