package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.awards.NewAwardsHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import app.intro.IntroManager
import intro.IntroType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import quizdata.QuizRepository

@HiltViewModel
class QuizMenuViewModel @Inject constructor(
    val quizRepository: QuizRepository,
    private val introManager: IntroManager,
    val newAwardsHolder: NewAwardsHolder,
) :
    ViewModel() {

    /**
     * Starts with no offers, both counters at zero and the last flag true; only the offers field
     * is replaced below.
     */
    private val _viewState = MutableStateFlow(QuizViewState(emptyList(), 0, 0L, true))
    val viewState: StateFlow<QuizViewState> = _viewState.asStateFlow()

    private val _eventState = MutableStateFlow<QuizDestinationBase?>(null)
    val eventState: StateFlow<QuizDestinationBase?> = _eventState.asStateFlow()

    init {
        // Offers load once per ViewModel, off the main thread. update() copies the latest state,
        // so other fields set meanwhile are kept.
        viewModelScope.launch(Dispatchers.IO) {
            val offers = quizRepository.getQuizOffers()
            _viewState.update { it.copy(offers = offers) }
        }
    }

    /**
     * A StateFlow replays its latest value to each new collector, so the destination is reset to
     * null after handling so it is not delivered again.
     */
    fun eventHandled() {
        _eventState.update { null }
    }

    /**
     * A StateFlow drops a value equal to the current one, so the same destination is not emitted
     * twice unless eventHandled() ran in between.
     */
    fun handleEvent(event: QuizAction) {
        viewModelScope.launch {
            _eventState.value = event.destination
        }
    }

    override fun onCleared() {
        super.onCleared()
        introManager.removeIntro(IntroType.QuizResult)
    }
}
