/*
 * Backs the quiz offer sheet: one state flow carries the loading flag, and a nullable flow holds
 * at most one pending navigation destination. validateQuiz runs the reset step in the caller's
 * coroutine, while onEvent launches the event handler in viewModelScope. After acting on a
 * destination, the view must call eventHandled to set it back to null.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import quiz.QuizRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuizViewModel @Inject constructor(
    val quizRepository: QuizRepository,
    val introManager: IntroManager,
) : ViewModel() {
    internal val _viewState = MutableStateFlow(QuizOfferState(false))
    val viewState = _viewState.asStateFlow()

    /**
     * Null means no pending navigation. Because a StateFlow drops a value equal to its current
     * one, the same destination is only delivered again after eventHandled clears it.
     */
    internal val _eventState = MutableStateFlow<QuizAnswerBase?>(value = null)
    val eventState = _eventState.asStateFlow()

    /**
     * Nothing is launched here, so the caller waits for the reset, and cancelling the caller
     * cancels it.
     */
    suspend fun validateQuiz() {
        QuizIntroLoadCoroutine(this).run()
    }

    fun eventHandled(){
            _eventState.update {
                null
            }
    }

    fun onEvent(event: QuizStableHolder) {
        viewModelScope.launch {
            QuizOfferEventHandler(event, this@QuizViewModel).handle()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The offer sheet is closed: its intro leaves the queue, so the next one can show.
        introManager.introShown(IntroScreen.QuizOffer)
    }

}
