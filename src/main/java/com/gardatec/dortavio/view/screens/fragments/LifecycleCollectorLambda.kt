/*
 * Runs block each time the owner reaches STARTED and cancels it when the owner falls below
 * STARTED. The call suspends until the owner is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun LifecycleOwner.collectLifecycle(block: suspend CoroutineScope.() -> Unit) {
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        block()
    }
}
