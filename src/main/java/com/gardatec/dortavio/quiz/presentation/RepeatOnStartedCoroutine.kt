/*
 * While the quiz fragment's view is at least STARTED, runs both event observers at the same time,
 * cancelling them and starting them again as the lifecycle changes.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun QuizFragment.repeatOnStarted() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { observeDeleteRequestEvent() }
        launch { observeFragmentInjectionEvent() }
    }
}
