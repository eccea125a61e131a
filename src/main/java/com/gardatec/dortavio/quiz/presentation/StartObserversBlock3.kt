/*
 * Starts two collectors in the caller's scope for a reminder fragment. One toggles spinner and
 * content by contentReady, the other passes each event to onEvent.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.startObserversBlock(fragment: QuizReminderFragment) {
	// These collectors stop only when the given scope is cancelled.
	launch {
		fragment.viewModel.viewState.collect { state ->
			fragment.binding.progressBar.isVisible = !state.contentReady
			fragment.binding.containerContent.isVisible = state.contentReady
		}
	}

	launch {
		fragment.viewModel.eventState.collect(fragment::onEvent)
	}
}
