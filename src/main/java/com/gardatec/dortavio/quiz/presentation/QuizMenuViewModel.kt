package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.awards.NewAwardsHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import dortavio.core.common.intro.IntroManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import quiz.QuizRepository

@HiltViewModel
class QuizMenuViewModel @Inject constructor(
    val quizRepository: QuizRepository,
    private val introManager: IntroManager,
    val newAwardsHolder: NewAwardsHolder,
) :
    ViewModel() {

    /**
     * Starts with no questions, not loading, on the first question; the questions are replaced
     * once loaded.
     */
    internal val mutableViewState = MutableStateFlow(QuizViewState(emptyList(), false, 0, 0L))
    val viewState: StateFlow<QuizViewState> = mutableViewState.asStateFlow()

    internal val mutableEventState = MutableStateFlow<QuizDestinationBase?>(null)
    val eventState: StateFlow<QuizDestinationBase?> = mutableEventState.asStateFlow()

    init {
        // Questions load once per ViewModel, off the main thread. update() copies the latest state,
        // so other fields set meanwhile are kept.
        viewModelScope.launch(Dispatchers.IO) {
            loadQuizOffers()
        }
    }

    /**
     * A StateFlow replays its latest value to each new collector, so the destination is reset to
     * null after handling so it is not delivered again.
     */
    fun eventHandled() {
        mutableEventState.update { null }
    }

    fun handleEvent(event: QuizAction) {
        handleQuizEvent(event)
    }
}
