/*
 * Keeps the quiz reminder screen's state in two flows. One is a view state that always holds a
 * value. The other is a nullable one-shot event, which the screen clears with eventHandled once it
 * has acted on it. handleEvent does its work in a coroutine on viewModelScope, so updates land
 * after the call returns. When the view model is cleared, it removes the Priority9Alt intro from
 * the intro manager.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.intro.IntroManager
import app.intro.Priority9Alt
import app.quiz.QuizRepository
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FragmentCompanion @Inject constructor(
    private val vehicleListHandler: VehicleListHandler,
    private val introManager: IntroManager,
    private val quizRepository: QuizRepository,
) : ViewModel() {

    private val _viewState = MutableStateFlow(QuizReminderState(null, null, null, false, true))
    val viewState = _viewState.asStateFlow()

    /**
     * Null means no event is pending; a set event stays until eventHandled clears it, so a
     * collector that subscribes again sees it once more.
     */
    private val _eventState = MutableStateFlow<QuizReminderEvent?>( null)
    val eventState = _eventState.asStateFlow()

    init {
        viewModelScope.launch {
        }
    }

    fun handleEvent(event: QuizReminderEventHandler) {
        viewModelScope.launch {
            when (event) {
                QuizReminderEventHandler.Initial -> {}
                QuizReminderEventHandler.Dismiss -> {
                }

                QuizReminderEventHandler.StartQuiz -> {
                }

                QuizReminderEventHandler.OpenDeviceDialog -> {
                }

                QuizReminderEventHandler.BackFromDevices -> {
                }

                QuizReminderEventHandler.ShowReminder -> {
                    // Showing the reminder also resets the chosen device destination to null, so
                    // the reminder starts with none.
                    _viewState.update {
                        it.copy(
                            shouldShowReminder = true,
                            selectedDeviceDestination = null,
                        )
                    }
                }

            }
        }
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    override fun onCleared() {
        super.onCleared()
        introManager.removeIntro(Priority9Alt)
    }
}
