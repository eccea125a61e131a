/*
 * Runs startObservers each time the review fragment's view lifecycle reaches STARTED, and cancels
 * that run when it drops below STARTED. It suspends until the view lifecycle is destroyed.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun QuizReviewFragment.`collectWhenStarted`()
{
    val lifecycleOwner    = viewLifecycleOwner.lifecycle
    val targetState       = Lifecycle.State.STARTED
    val repeatBlock: suspend CoroutineScope.() -> Unit = { startObservers() }
    lifecycleOwner.repeatOnLifecycle(targetState, repeatBlock)
}
