/*
 * Binds the quiz result sheet to its view model while the view is at least started. One coroutine
 * renders each result into the binding and adapter, and decides whether content counts as ready.
 * The other forwards menu-request events to onRequestFromMenu.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.quiz.presentation.adapter.QuizRecommendationsAdapter
import intro.IntroType
import kotlinx.coroutines.launch

suspend fun QuizResultBottomSheet.observeOnStartedBlock(
    adapter: QuizRecommendationsAdapter
) {
    // repeatOnLifecycle cancels both collectors when the view stops and relaunches them on each
    // start. The call suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            viewModel.result.collect { result ->
                when (result) {
                    is QuizResult.Success -> {
                        with(binding) {
                            destinationsWritein = result.destinationsWritein
                            adapter.submitList(result.recommendedDestinations)
                        }

                        if (result.destinationsWritein.isNotEmpty())
                            introManager.addIntro(IntroType.QuixRecommendedWritein)

                        // Content is marked ready here when no item is flagged new, or when a
                        // recommendation has a blank image URL. A null URL does not count, so a
                        // new item whose imageUrl is null does not trigger it.
                        if (!adapter.currentList.any { it.isNew } || result.recommendedDestinations.any { it.imageUrl?.isBlank() == true })
                            onContentReady()

                        // Like the no-recommendations branch, this connects the image load
                        // listener after the readiness check.
                        connectImageLoadListener(adapter)
                    }

                    is QuizResult.NoRecommendations -> {
                        onContentReady()
                        connectImageLoadListener(adapter)
                    }

                    is QuizResult.Error -> showErrorMessage(result.errorMessage.asString(context))
                }
            }
        }

        launch {
            viewModel.events.collect { event ->
                when (event) {
                    is QuizResultEvent.RequestFromMenu -> onRequestFromMenu.invoke()
                }
            }
        }
    }
}
