/*
 * Renders the offer fragment's state while its view is started. A spinner shows until
 * contentReady, the offers are resubmitted on every state, and events go to onEvent.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun QuizOfferFragment.observeOnStartedBlock() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            viewModel.viewState.collect { state ->
                binding.progressBar.isVisible = !state.contentReady
                // isInvisible keeps the container's layout space while hidden, whereas the spinner
                // is removed.
                binding.containerContent.isInvisible = !state.contentReady

                quizOffersAdapter.submitList(state.offers)

                // Announces on every ready state unless preventAnnouncements is set.
                if (state.contentReady && !preventAnnouncements) {
                    quizOffersAdapter.announceCurrentPage(binding.rvContainer)
                }
            }
        }

        launch {
            viewModel.eventState.collect(::onEvent)
        }
    }
}
